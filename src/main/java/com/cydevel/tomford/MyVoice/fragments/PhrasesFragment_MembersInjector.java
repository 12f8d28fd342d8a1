/*
 * Fills the one injected field of an existing PhrasesFragment, ttsService (written by hand in the
 * shape of ViewCategoryFragment_MembersInjector). injectMembers calls get() on the Provider once
 * per call.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhrasesFragment_MembersInjector implements MembersInjector<PhrasesFragment> {
  private final Provider<TtsService> ttsServiceProvider;

  public PhrasesFragment_MembersInjector(Provider<TtsService> ttsServiceProvider) {
    this.ttsServiceProvider = ttsServiceProvider;
  }

  public static MembersInjector<PhrasesFragment> create(Provider<TtsService> ttsServiceProvider) {
    return new PhrasesFragment_MembersInjector(ttsServiceProvider);
  }

  @Override
  public void injectMembers(PhrasesFragment instance) {
    injectTtsService(instance, ttsServiceProvider.get());
  }

  public static void injectTtsService(PhrasesFragment instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }
}
