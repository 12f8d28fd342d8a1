/*
 * Dagger factory that builds an AdConsentManager from a provided Context. get() resolves the
 * Context at call time and delegates to newInstance, which calls the constructor, so every get()
 * constructs a new manager; any scoping is applied outside this class.
 */
package com.cydevel.tomford.MyVoice.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdConsentManager_Factory implements Factory<AdConsentManager> {
  private final Provider<Context> contextProvider;

  public AdConsentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdConsentManager get() {
    return newInstance(contextProvider.get());
  }

  public static AdConsentManager_Factory create(Provider<Context> contextProvider) {
    return new AdConsentManager_Factory(contextProvider);
  }

  public static AdConsentManager newInstance(Context context) {
    return new AdConsentManager(context);
  }
}
