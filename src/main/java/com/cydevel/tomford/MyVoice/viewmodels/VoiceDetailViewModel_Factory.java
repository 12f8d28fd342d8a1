/*
 * Creates VoiceDetailViewModel objects for Dagger from a VoiceRepository provider and a
 * PreferencesHelper provider. create() keeps the two providers. get() resolves the repository
 * first, then the helper, and passes both to newInstance, which calls the constructor.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import com.cydevel.tomford.MyVoice.data.repository.VoiceRepository;
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceDetailViewModel_Factory implements Factory<VoiceDetailViewModel> {
  private final Provider<VoiceRepository> voiceRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public VoiceDetailViewModel_Factory(Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.voiceRepositoryProvider = voiceRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public VoiceDetailViewModel get() {
    // Every call yields a new view model; the repository and helper it receives are whatever the
    // providers return then, shared or not according to their own bindings.
    return newInstance(voiceRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static VoiceDetailViewModel_Factory create(
      Provider<VoiceRepository> voiceRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new VoiceDetailViewModel_Factory(voiceRepositoryProvider, preferencesHelperProvider);
  }

  public static VoiceDetailViewModel newInstance(VoiceRepository voiceRepository,
      PreferencesHelper preferencesHelper) {
    return new VoiceDetailViewModel(voiceRepository, preferencesHelper);
  }
}
