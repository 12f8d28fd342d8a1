/*
 * Registers CategoryPhraseViewModel with Hilt's view-model maps using two Dagger modules keyed
 * lazily by its class. BindsModule exposes the injected instance as a ViewModel. KeyModule puts
 * true under the same key, so the class is recorded as injectable.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryPhraseViewModel_HiltModules {
  private CategoryPhraseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        CategoryPhraseViewModel.class
    )
    public abstract ViewModel binds(CategoryPhraseViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        CategoryPhraseViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
