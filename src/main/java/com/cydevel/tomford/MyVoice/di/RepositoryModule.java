/*
 * The repositories over the DAOs (their I/O runs on Dispatchers.IO) and the settings repository.
 */
package com.cydevel.tomford.MyVoice.di;

import com.cydevel.tomford.MyVoice.data.repository.CategoryPhraseRepository;
import com.cydevel.tomford.MyVoice.data.repository.CategoryPhraseRepositoryImpl;
import com.cydevel.tomford.MyVoice.data.repository.CategoryRepository;
import com.cydevel.tomford.MyVoice.data.repository.CategoryRepositoryImpl;
import com.cydevel.tomford.MyVoice.data.repository.PhraseRepository;
import com.cydevel.tomford.MyVoice.data.repository.PhraseRepositoryImpl;
import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepository;
import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepositoryImpl;
import com.cydevel.tomford.MyVoice.data.repository.VoiceRepository;
import com.cydevel.tomford.MyVoice.data.repository.VoiceRepositoryImpl;
import com.cydevel.tomford.MyVoice.interfaces.CatDao;
import com.cydevel.tomford.MyVoice.interfaces.CatPhraseDao;
import com.cydevel.tomford.MyVoice.interfaces.DaoAccess;
import com.cydevel.tomford.MyVoice.interfaces.VoiceDao;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.Dispatchers;

@Module
@InstallIn(SingletonComponent.class)
public abstract class RepositoryModule {
    /**
     * An unscoped alias: a request for PreferencesRepository gets whatever Dagger builds for
     * PreferencesRepositoryImpl, so that class must be injectable and carries its own scope.
     */
    @Binds
    public abstract PreferencesRepository bindPreferencesRepository(PreferencesRepositoryImpl impl);

    @Provides
    @Singleton
    public static PhraseRepository providePhraseRepository(DaoAccess dao) {
        return new PhraseRepositoryImpl(dao, Dispatchers.getIO());
    }

    /**
     * Built once, so the CatDao it receives is resolved only once even though that provider is
     * unscoped.
     */
    @Provides
    @Singleton
    public static CategoryRepository provideCategoryRepository(CatDao dao) {
        return new CategoryRepositoryImpl(dao, Dispatchers.getIO());
    }

    /**
     * Same shape: CatPhraseDao plus Dispatchers.IO, one instance.
     */
    @Provides
    @Singleton
    public static CategoryPhraseRepository provideCategoryPhraseRepository(CatPhraseDao dao) {
        return new CategoryPhraseRepositoryImpl(dao, Dispatchers.getIO());
    }

    /**
     * VoiceDao plus Dispatchers.IO; changing the dispatcher here changes where every voice query
     * runs.
     */
    @Provides
    @Singleton
    public static VoiceRepository provideVoiceRepository(VoiceDao dao) {
        return new VoiceRepositoryImpl(dao, Dispatchers.getIO());
    }
}
