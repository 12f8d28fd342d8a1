/*
 * Starts the app: it records a global instance, applies the stored night mode through
 * AppCompatDelegate and starts the injected TtsService with callbacks that do nothing. Hilt fills
 * the injected fields during super.onCreate(), so they can only be used after that call.
 */
package com.cydevel.tomford.MyVoice

import androidx.appcompat.app.AppCompatDelegate
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import com.cydevel.tomford.MyVoice.utils.TTSManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyVoiceApplication : Hilt_MyVoiceApplication() {

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyVoiceApplication
            private set

        /** The older screens' speech engine, started (initTTS) with the application context on first use. */
        val ttsManager: TTSManager get() = instance.startedTtsManager
    }

    private val startedTtsManager: TTSManager by lazy { TTSManager.apply { initTTS(this@MyVoiceApplication) } }

    @Inject lateinit var preferencesHelper: PreferencesHelper
    @Inject lateinit var ttsService: TtsService

    override fun onCreate() {
        super.onCreate()
        instance = this
        initTheme()
        ttsService.initialize(
            onReady = {
            },
            onError = {
            }
        )
    }

    private fun initTheme() {
        // Both branches apply the stored mode: MODE_NIGHT_NO is set directly and any other stored
        // value is passed through unchanged.
        when (preferencesHelper.getDarkSetting()) {
            AppCompatDelegate.MODE_NIGHT_NO -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
            else -> AppCompatDelegate.setDefaultNightMode(preferencesHelper.getDarkSetting())
        }
    }

    fun setDayNightTheme(theme: Int) {
        AppCompatDelegate.setDefaultNightMode(theme)
    }
}
