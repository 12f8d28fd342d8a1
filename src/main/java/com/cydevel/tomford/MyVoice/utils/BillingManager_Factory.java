/*
 * Supplies BillingManager instances to Dagger from providers for Context and PreferencesHelper.
 * create() stores the two providers, and get() resolves both, in that order, before newInstance
 * calls the constructor.
 */
package com.cydevel.tomford.MyVoice.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingManager_Factory implements Factory<BillingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BillingManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public BillingManager get() {
    // Each call constructs a new BillingManager from freshly requested dependencies; this factory
    // keeps no instance of its own.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get());
  }

  public static BillingManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BillingManager_Factory(contextProvider, preferencesHelperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a BillingManager without providers.
   */
  public static BillingManager newInstance(Context context, PreferencesHelper preferencesHelper) {
    return new BillingManager(context, preferencesHelper);
  }
}
