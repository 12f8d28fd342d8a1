/*
 * Builds SpeechOrchestrator objects for Dagger from three providers, for Context, TtsService and
 * PreferencesHelper. create() only wraps the providers, so no dependency is resolved until get()
 * runs. get() then pulls one value from each provider and hands them to newInstance, which calls
 * the constructor.
 */
package com.cydevel.tomford.MyVoice.speech;

import android.content.Context;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechOrchestrator_Factory implements Factory<SpeechOrchestrator> {
  private final Provider<Context> contextProvider;

  private final Provider<TtsService> ttsServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SpeechOrchestrator_Factory(Provider<Context> contextProvider,
      Provider<TtsService> ttsServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.ttsServiceProvider = ttsServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SpeechOrchestrator get() {
    // Each call asks every provider again and builds a new orchestrator, so whether two
    // orchestrators share a TtsService depends on how that provider is bound, not on this factory.
    return newInstance(contextProvider.get(), ttsServiceProvider.get(), preferencesHelperProvider.get());
  }

  public static SpeechOrchestrator_Factory create(Provider<Context> contextProvider,
      Provider<TtsService> ttsServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SpeechOrchestrator_Factory(contextProvider, ttsServiceProvider, preferencesHelperProvider);
  }

  public static SpeechOrchestrator newInstance(Context context, TtsService ttsService,
      PreferencesHelper preferencesHelper) {
    return new SpeechOrchestrator(context, ttsService, preferencesHelper);
  }
}
