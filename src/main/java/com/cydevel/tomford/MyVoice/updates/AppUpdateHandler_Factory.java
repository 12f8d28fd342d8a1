/*
 * Produces AppUpdateHandler instances for Dagger. get() resolves the stored PreferencesHelper
 * provider and passes it to newInstance, the single place that calls the constructor.
 */
package com.cydevel.tomford.MyVoice.updates;

import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateHandler_Factory implements Factory<AppUpdateHandler> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppUpdateHandler_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppUpdateHandler get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static AppUpdateHandler_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Only wraps the provider; the PreferencesHelper is not requested until get() is called, so
    // building the factory never triggers that dependency.
    return new AppUpdateHandler_Factory(preferencesHelperProvider);
  }

  public static AppUpdateHandler newInstance(PreferencesHelper preferencesHelper) {
    return new AppUpdateHandler(preferencesHelper);
  }
}
