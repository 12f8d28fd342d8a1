/*
 * Fills the two injected fields of an existing SettingsFragment: preferencesHelper, which it
 * inherits from BaseFragment, and ttsService. injectMembers reads each Provider once per call and
 * sets the base field first through BaseFragment_MembersInjector.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public SettingsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new SettingsFragment_MembersInjector(preferencesHelperProvider, ttsServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // If this get() throws, ttsService is never assigned.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
  }

  /**
   * Static direct assignment with no null check, callable without an injector.
   */
  public static void injectTtsService(SettingsFragment instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
