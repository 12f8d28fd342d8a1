/*
 * Produces NavigationManager instances for Dagger. get() resolves the PreferencesHelper provider
 * and passes the result to newInstance, which calls the one-argument constructor.
 */
package com.cydevel.tomford.MyVoice.ui;

import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NavigationManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NavigationManager get() {
    // Nothing here caches the result, so each call builds a new NavigationManager.
    return newInstance(preferencesHelperProvider.get());
  }

  public static NavigationManager_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NavigationManager_Factory(preferencesHelperProvider);
  }

  public static NavigationManager newInstance(PreferencesHelper preferencesHelper) {
    return new NavigationManager(preferencesHelper);
  }
}
