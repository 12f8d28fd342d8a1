/*
 * Fills the two injected fields of an existing ViewCategoryFragment: preferencesHelper, which it
 * inherits from BaseFragment, and ttsService. injectMembers calls get() on each Provider once per
 * call and assigns the inherited field first, through the BaseFragment_MembersInjector setter.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewCategoryFragment_MembersInjector implements MembersInjector<ViewCategoryFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public ViewCategoryFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<ViewCategoryFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new ViewCategoryFragment_MembersInjector(preferencesHelperProvider, ttsServiceProvider);
  }

  @Override
  public void injectMembers(ViewCategoryFragment instance) {
    // If this get() throws, the ttsService assignment below is skipped.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
  }

  /**
   * Static direct assignment; a null TtsService is stored without a check.
   */
  public static void injectTtsService(ViewCategoryFragment instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
