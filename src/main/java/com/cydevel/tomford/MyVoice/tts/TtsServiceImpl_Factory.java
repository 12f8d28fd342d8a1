/*
 * Supplies TtsServiceImpl instances to Dagger from providers for Context, PreferencesRepository,
 * VoiceRepository and a kotlinx CoroutineScope. create() stores the four providers without calling
 * them. get() resolves each provider in declaration order and passes the values to newInstance,
 * which runs the constructor.
 */
package com.cydevel.tomford.MyVoice.tts;

import android.content.Context;

import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepository;
import com.cydevel.tomford.MyVoice.data.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TtsServiceImpl_Factory implements Factory<TtsServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<VoiceRepository> voiceRepositoryProvider;

  /**
   * Whatever scope this provider yields is passed unchanged to the constructor; this factory
   * neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TtsServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.voiceRepositoryProvider = voiceRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TtsServiceImpl get() {
    // Java evaluates arguments left to right, so a provider that throws stops construction before
    // any later provider is asked.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get(), voiceRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static TtsServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TtsServiceImpl_Factory(contextProvider, preferencesRepositoryProvider, voiceRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the service directly, without
   * providers.
   */
  public static TtsServiceImpl newInstance(Context context,
      PreferencesRepository preferencesRepository, VoiceRepository voiceRepository,
      CoroutineScope coroutineScope) {
    return new TtsServiceImpl(context, preferencesRepository, voiceRepository, coroutineScope);
  }
}
