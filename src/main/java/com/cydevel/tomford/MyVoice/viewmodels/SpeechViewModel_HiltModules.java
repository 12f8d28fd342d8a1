/*
 * Registers SpeechViewModel in Hilt's view-model maps via two Dagger modules keyed lazily by its
 * class. BindsModule binds the injected instance as a ViewModel. KeyModule contributes true under
 * the same key, so the class is listed as injectable.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpeechViewModel_HiltModules {
  private SpeechViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        SpeechViewModel.class
    )
    public abstract ViewModel binds(SpeechViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        SpeechViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
