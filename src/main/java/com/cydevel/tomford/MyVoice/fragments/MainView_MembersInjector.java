/*
 * Fills the three injected fields of an existing MainView: preferencesHelper, which it inherits
 * from BaseFragment, then ttsService, then audioFileSynthesizer. Each field has its own Provider,
 * and injectMembers calls get() on each exactly once per call, in that order.
 */
package com.cydevel.tomford.MyVoice.fragments;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.AudioFileSynthesizer;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainView_MembersInjector implements MembersInjector<MainView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TtsService> ttsServiceProvider;

  private final Provider<AudioFileSynthesizer> audioFileSynthesizerProvider;

  public MainView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider,
      Provider<AudioFileSynthesizer> audioFileSynthesizerProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ttsServiceProvider = ttsServiceProvider;
    this.audioFileSynthesizerProvider = audioFileSynthesizerProvider;
  }

  public static MembersInjector<MainView> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TtsService> ttsServiceProvider,
      Provider<AudioFileSynthesizer> audioFileSynthesizerProvider) {
    return new MainView_MembersInjector(preferencesHelperProvider, ttsServiceProvider, audioFileSynthesizerProvider);
  }

  @Override
  public void injectMembers(MainView instance) {
    // Assignments run one after another, so if this get() throws, neither ttsService nor
    // audioFileSynthesizer is set; if the synthesizer provider throws, the first two fields are
    // already filled.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectTtsService(instance, ttsServiceProvider.get());
    injectAudioFileSynthesizer(instance, audioFileSynthesizerProvider.get());
  }

  /**
   * Static setters let a caller set one field without building the injector; neither one checks
   * for null.
   */
  public static void injectTtsService(MainView instance, TtsService ttsService) {
    instance.ttsService = ttsService;
  }

  /**
   * The same direct assignment as injectTtsService, for the audioFileSynthesizer field.
   */
  public static void injectAudioFileSynthesizer(MainView instance,
      AudioFileSynthesizer audioFileSynthesizer) {
    instance.audioFileSynthesizer = audioFileSynthesizer;
  }
}
