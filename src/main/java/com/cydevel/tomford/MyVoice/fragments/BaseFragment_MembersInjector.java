/*
 * Fills the preferencesHelper field of an already built BaseFragment. The value comes from a
 * Provider held by the injector, and injectMembers calls get() on it every time, so it assigns
 * whatever instance the provider supplies at that moment.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Public and static so that the subclass injectors below can set the inherited field the same
   * way, without holding a BaseFragment_MembersInjector; a null argument is stored as is.
   */
  public static void injectPreferencesHelper(BaseFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
