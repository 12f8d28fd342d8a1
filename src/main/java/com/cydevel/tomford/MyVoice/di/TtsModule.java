/*
 * The speech engine of the whole app.
 */
package com.cydevel.tomford.MyVoice.di;

import com.cydevel.tomford.MyVoice.tts.TtsService;
import com.cydevel.tomford.MyVoice.tts.TtsServiceImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public abstract class TtsModule {
    /**
     * Requests for TtsService get TtsServiceImpl; this binding has no scope, so sharing one engine
     * depends on TtsServiceImpl's own scope.
     */
    @Binds
    public abstract TtsService bindTtsService(TtsServiceImpl impl);
}
