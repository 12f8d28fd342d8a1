/*
 * Creates SpeechViewModel objects for Dagger with no dependencies. Because the factory holds no
 * state, create() returns one shared instance from InstanceHolder, while get() still builds a new
 * view model on each call.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import dagger.internal.Factory;

public final class SpeechViewModel_Factory implements Factory<SpeechViewModel> {
  @Override
  public SpeechViewModel get() {
    return newInstance();
  }

  public static SpeechViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeechViewModel newInstance() {
    return new SpeechViewModel();
  }

  private static final class InstanceHolder {
    private static final SpeechViewModel_Factory INSTANCE = new SpeechViewModel_Factory();
  }
}
