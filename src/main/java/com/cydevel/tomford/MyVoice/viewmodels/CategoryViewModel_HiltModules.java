/*
 * Adds CategoryViewModel to Hilt's view-model lookup with two Dagger modules that share one lazy
 * class key. BindsModule binds the injected CategoryViewModel as a ViewModel entry. KeyModule's
 * provide() contributes true under that key, marking the class as available.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        CategoryViewModel.class
    )
    public abstract ViewModel binds(CategoryViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        CategoryViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
