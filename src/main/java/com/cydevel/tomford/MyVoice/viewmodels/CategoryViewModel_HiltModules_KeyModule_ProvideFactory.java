/*
 * Wraps CategoryViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean. The
 * factory has no state, so create() always hands back the single instance from InstanceHolder,
 * which the JVM initializes on first use.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import dagger.internal.Factory;

public final class CategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
