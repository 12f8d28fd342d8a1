/*
 * Creates VoiceViewModel instances for Dagger. get() pulls a VoiceRepository from the provider and
 * hands it to newInstance, which calls the constructor. newInstance can also be called directly
 * with a repository already in hand.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import com.cydevel.tomford.MyVoice.data.repository.VoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceViewModel_Factory implements Factory<VoiceViewModel> {
  private final Provider<VoiceRepository> voiceRepositoryProvider;

  public VoiceViewModel_Factory(Provider<VoiceRepository> voiceRepositoryProvider) {
    this.voiceRepositoryProvider = voiceRepositoryProvider;
  }

  @Override
  public VoiceViewModel get() {
    // A repository is requested on every call, so whether two view models share one depends on how
    // the provider is scoped.
    return newInstance(voiceRepositoryProvider.get());
  }

  public static VoiceViewModel_Factory create(
      Provider<VoiceRepository> voiceRepositoryProvider) {
    return new VoiceViewModel_Factory(voiceRepositoryProvider);
  }

  public static VoiceViewModel newInstance(VoiceRepository voiceRepository) {
    return new VoiceViewModel(voiceRepository);
  }
}
