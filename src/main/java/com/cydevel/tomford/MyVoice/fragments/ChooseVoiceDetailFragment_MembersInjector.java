/*
 * Fills the two injected fields of an existing ChooseVoiceDetailFragment: preferencesHelper, which
 * it inherits from BaseFragment, and ttsService. injectMembers calls get() on each Provider once
 * per call and assigns the base field first, through the static BaseFragment_MembersInjector
 * setter.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseVoiceDetailFragment_MembersInjector implements MembersInjector<ChooseVoiceDetailFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public ChooseVoiceDetailFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<ChooseVoiceDetailFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new ChooseVoiceDetailFragment_MembersInjector(preferencesHelperProvider, ttsServiceProvider);
  }

  @Override
  public void injectMembers(ChooseVoiceDetailFragment instance) {
    // Order matters only on failure: if this provider throws, the ttsService line never runs.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, reusable without an injector instance.
   */
  public static void injectTtsService(ChooseVoiceDetailFragment instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
