/*
 * Fills the two injected fields of an existing OnboardingFragmentSetPitchAndTone:
 * preferencesHelper, which it inherits from BaseFragment, and ttsService. injectMembers calls
 * get() on each Provider once per call and assigns the inherited field first, through the shared
 * BaseFragment_MembersInjector setter.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragmentSetPitchAndTone_MembersInjector implements MembersInjector<OnboardingFragmentSetPitchAndTone> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public OnboardingFragmentSetPitchAndTone_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<OnboardingFragmentSetPitchAndTone> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new OnboardingFragmentSetPitchAndTone_MembersInjector(preferencesHelperProvider, ttsServiceProvider);
  }

  @Override
  public void injectMembers(OnboardingFragmentSetPitchAndTone instance) {
    // If this get() throws, the ttsService assignment on the next line is skipped.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
  }

  /**
   * Static direct assignment, usable without an injector; null is stored as given.
   */
  public static void injectTtsService(OnboardingFragmentSetPitchAndTone instance,
      TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
