/*
 * Fills the two injected fields of an existing ChooseLocaleFragment: preferencesHelper, which it
 * inherits from BaseFragment, and its own ttsService. Each Provider is read once per injectMembers
 * call, and the base field is assigned before the subclass field.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLocaleFragment_MembersInjector implements MembersInjector<ChooseLocaleFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public ChooseLocaleFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<ChooseLocaleFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new ChooseLocaleFragment_MembersInjector(preferencesHelperProvider, ttsServiceProvider);
  }

  @Override
  public void injectMembers(ChooseLocaleFragment instance) {
    // The inherited field goes through the BaseFragment setter; if this get() throws, ttsService
    // is left unassigned.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
  }

  /**
   * Static so a caller that already has a TtsService can assign it directly; null is stored
   * without a check.
   */
  public static void injectTtsService(ChooseLocaleFragment instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
