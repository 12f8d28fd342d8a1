/*
 * Exposes KeyModule.provide() to Dagger as a Factory. Every caller of create() shares the same
 * instance.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import dagger.internal.Factory;

public final class VoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoiceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE only when create() first loads this holder class, and it does so
   * once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final VoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
