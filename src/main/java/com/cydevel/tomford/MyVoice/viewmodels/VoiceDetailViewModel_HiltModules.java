/*
 * Registers VoiceDetailViewModel with Dagger's map multibindings. BindsModule puts the instance
 * into a ViewModel map, and KeyModule puts true into a Boolean map, both under the same lazily
 * resolved class key.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoiceDetailViewModel_HiltModules {
  private VoiceDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VoiceDetailViewModel.class)
    public abstract ViewModel binds(VoiceDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VoiceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
