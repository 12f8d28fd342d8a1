/*
 * Fills the two injected fields of an existing OnboardingFragmentChooseVoiceDetail:
 * preferencesHelper, which it inherits from BaseFragment, and ttsService. injectMembers calls
 * get() on each Provider once per call, and it sets the inherited field first through the shared
 * BaseFragment_MembersInjector setter.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragmentChooseVoiceDetail_MembersInjector implements MembersInjector<OnboardingFragmentChooseVoiceDetail> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public OnboardingFragmentChooseVoiceDetail_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<OnboardingFragmentChooseVoiceDetail> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new OnboardingFragmentChooseVoiceDetail_MembersInjector(preferencesHelperProvider, ttsServiceProvider);
  }

  @Override
  public void injectMembers(OnboardingFragmentChooseVoiceDetail instance) {
    // If this get() throws, ttsService stays unassigned, because the next line never runs.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
  }

  /**
   * Static direct assignment; a null TtsService is stored as given, with no check.
   */
  public static void injectTtsService(OnboardingFragmentChooseVoiceDetail instance,
      TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
