/*
 * Enters PhraseListViewModel into Hilt's view-model maps through two Dagger modules keyed lazily
 * by the class. BindsModule supplies the injected instance under the ViewModel type. KeyModule
 * returns true for the same key, so the class appears among the injectable view models.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhraseListViewModel_HiltModules {
  private PhraseListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        PhraseListViewModel.class
    )
    public abstract ViewModel binds(PhraseListViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        PhraseListViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
