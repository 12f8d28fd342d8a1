/*
 * Builds PreferencesHelper instances for Dagger around a PreferencesRepository. get() resolves the
 * repository provider and passes the result to newInstance, which calls the constructor.
 */
package com.cydevel.tomford.MyVoice.utils;

import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<PreferencesRepository> repositoryProvider;

  public PreferencesHelper_Factory(Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Several other factories depend on a PreferencesHelper provider; nothing is cached here, so
    // whether they share one helper depends on the binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PreferencesHelper_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new PreferencesHelper_Factory(repositoryProvider);
  }

  public static PreferencesHelper newInstance(PreferencesRepository repository) {
    return new PreferencesHelper(repository);
  }
}
