/*
 * Dagger factory producing PreferencesRepositoryImpl over a Preferences DataStore. create() wraps
 * the provider, and get() pulls the DataStore from it each time and hands it to newInstance, which
 * calls the constructor, so each get() yields a distinct repository object. newInstance can also
 * be called directly with an existing DataStore.
 */
package com.cydevel.tomford.MyVoice.data.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PreferencesRepositoryImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PreferencesRepositoryImpl_Factory(dataStoreProvider);
  }

  public static PreferencesRepositoryImpl newInstance(DataStore<Preferences> dataStore) {
    return new PreferencesRepositoryImpl(dataStore);
  }
}
