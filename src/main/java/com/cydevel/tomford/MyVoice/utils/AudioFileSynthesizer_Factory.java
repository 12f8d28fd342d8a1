/*
 * Supplies AudioFileSynthesizer instances to Dagger from a Context provider and a TtsService
 * provider. create() only stores the providers. get() resolves the Context first, then the
 * TtsService, and passes both to newInstance, which calls the constructor.
 */
package com.cydevel.tomford.MyVoice.utils;

import android.content.Context;

import com.cydevel.tomford.MyVoice.tts.TtsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioFileSynthesizer_Factory implements Factory<AudioFileSynthesizer> {
  private final Provider<Context> contextProvider;

  private final Provider<TtsService> ttsServiceProvider;

  public AudioFileSynthesizer_Factory(Provider<Context> contextProvider,
      Provider<TtsService> ttsServiceProvider) {
    this.contextProvider = contextProvider;
    this.ttsServiceProvider = ttsServiceProvider;
  }

  @Override
  public AudioFileSynthesizer get() {
    // Every call re-queries both providers and builds a new synthesizer; whether the TtsService is
    // shared with other consumers is decided by that provider, not here.
    return newInstance(contextProvider.get(), ttsServiceProvider.get());
  }

  public static AudioFileSynthesizer_Factory create(Provider<Context> contextProvider,
      Provider<TtsService> ttsServiceProvider) {
    return new AudioFileSynthesizer_Factory(contextProvider, ttsServiceProvider);
  }

  public static AudioFileSynthesizer newInstance(Context context, TtsService ttsService) {
    return new AudioFileSynthesizer(context, ttsService);
  }
}
