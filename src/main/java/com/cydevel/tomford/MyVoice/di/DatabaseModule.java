/*
 * The Room database and its DAOs.
 */
package com.cydevel.tomford.MyVoice.di;

import android.content.Context;

import com.cydevel.tomford.MyVoice.classes.PhrasesDatabase;
import com.cydevel.tomford.MyVoice.interfaces.CatDao;
import com.cydevel.tomford.MyVoice.interfaces.CatPhraseDao;
import com.cydevel.tomford.MyVoice.interfaces.DaoAccess;
import com.cydevel.tomford.MyVoice.interfaces.VoiceDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
    private DatabaseModule() {}

    @Provides
    @Singleton
    public static PhrasesDatabase provideDatabase(@ApplicationContext Context context) {
        return PhrasesDatabase.getDatabaseInstance(context);
    }

    /**
     * Unscoped: Dagger calls the accessor again for each injection instead of caching the DAO.
     */
    @Provides
    public static DaoAccess provideDaoAccess(PhrasesDatabase database) {
        return database.daoAccess();
    }

    /**
     * Each DAO provider reads from the one shared database, so all DAOs see the same store.
     */
    @Provides
    public static CatDao provideCatDao(PhrasesDatabase database) {
        return database.catDao();
    }

    @Provides
    public static CatPhraseDao provideCatPhraseDao(PhrasesDatabase database) {
        return database.catPhraseDao();
    }

    /**
     * A new DAO needs both an accessor on PhrasesDatabase and a provider like these before it can
     * be injected.
     */
    @Provides
    public static VoiceDao provideVoiceDao(PhrasesDatabase database) {
        return database.voiceDao();
    }
}
