/*
 * Produces ToolbarManager instances for Dagger. create() keeps the PreferencesHelper provider, and
 * get() resolves it and hands the value to newInstance, which calls the constructor.
 */
package com.cydevel.tomford.MyVoice.ui;

import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarManager_Factory implements Factory<ToolbarManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ToolbarManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ToolbarManager get() {
    // No result is cached here, so every call yields a fresh ToolbarManager with whatever
    // PreferencesHelper the provider returns.
    return newInstance(preferencesHelperProvider.get());
  }

  public static ToolbarManager_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ToolbarManager_Factory(preferencesHelperProvider);
  }

  public static ToolbarManager newInstance(PreferencesHelper preferencesHelper) {
    return new ToolbarManager(preferencesHelper);
  }
}
