/*
 * Exposes the true value from CategoryPhraseViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. create() always returns one shared instance, held in a holder class that is loaded
 * lazily. get() boxes the result of provide().
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import dagger.internal.Factory;

public final class CategoryPhraseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryPhraseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryPhraseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CategoryPhraseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryPhraseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
