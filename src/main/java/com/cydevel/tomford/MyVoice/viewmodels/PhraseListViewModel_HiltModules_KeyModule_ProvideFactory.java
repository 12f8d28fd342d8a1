/*
 * Turns PhraseListViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of Boolean.
 * Because it holds no state, create() always returns the one instance kept in InstanceHolder, and
 * get() boxes the constant result.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import dagger.internal.Factory;

public final class PhraseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhraseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhraseListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhraseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhraseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
