/*
 * Presents SpeechViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean.
 * create() always yields the single stateless instance from InstanceHolder, and get() boxes the
 * constant true.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import dagger.internal.Factory;

public final class SpeechViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpeechViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpeechViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SpeechViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeechViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
