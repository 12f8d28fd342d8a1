/*
 * App-wide bindings: the settings DataStore and the coroutine scope of the long-lived services.
 * Java, so that Dagger writes the factories of its @Provides methods in the same pass.
 */
package com.cydevel.tomford.MyVoice.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    /**
     * Every provider is static, so Dagger calls them without ever building this class.
     */
    private AppModule() {}

    @Provides
    @Singleton
    public static DataStore<Preferences> provideDataStore(@ApplicationContext Context context) {
        // Passes no corruption handler and no migrations; reads and writes run in a private
        // Dispatchers.IO scope under a SupervisorJob, on a file named "settings". DataStore allows
        // only one active instance per file, hence @Singleton.
        return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings"));
    }

    @Provides
    @Singleton
    public static CoroutineScope provideCoroutineScope() {
        // A SupervisorJob on Dispatchers.Default, so one failing child leaves the scope and its
        // other children running; nothing here cancels the scope.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
