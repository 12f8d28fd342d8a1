/*
 * Registers BillingViewModel with Hilt's view-model maps through two Dagger modules keyed lazily
 * by the same class. BindsModule maps the key to the injected instance, typed as ViewModel.
 * KeyModule maps the same key to true, so the class is recorded as injectable.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BillingViewModel_HiltModules {
  private BillingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        BillingViewModel.class
    )
    public abstract ViewModel binds(BillingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        BillingViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
