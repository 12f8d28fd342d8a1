/*
 * Creates PhraseListViewModel objects for Dagger. create() only stores the PhraseRepository
 * provider. get() resolves it and passes it to newInstance, which calls the constructor.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import com.cydevel.tomford.MyVoice.data.repository.PhraseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhraseListViewModel_Factory implements Factory<PhraseListViewModel> {
  private final Provider<PhraseRepository> phraseRepositoryProvider;

  public PhraseListViewModel_Factory(Provider<PhraseRepository> phraseRepositoryProvider) {
    this.phraseRepositoryProvider = phraseRepositoryProvider;
  }

  @Override
  public PhraseListViewModel get() {
    // A new view model is built on each call; nothing here holds on to the result.
    return newInstance(phraseRepositoryProvider.get());
  }

  public static PhraseListViewModel_Factory create(
      Provider<PhraseRepository> phraseRepositoryProvider) {
    return new PhraseListViewModel_Factory(phraseRepositoryProvider);
  }

  public static PhraseListViewModel newInstance(PhraseRepository phraseRepository) {
    return new PhraseListViewModel(phraseRepository);
  }
}
