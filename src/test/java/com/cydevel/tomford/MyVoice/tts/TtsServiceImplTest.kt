/*
 * Builds TtsServiceImpl from the DI modules' own providers over the test application: a database,
 * DataStore-backed preferences, the voice repository and a coroutine scope. startEngine calls
 * initialize, delivers an init status through the shadow engine's listener and waits on a latch
 * for onReady or onError. The main test seeds the shadow with two voices and checks how they are
 * stored. It then writes pitch, speed and voice settings and checks what speak, stop and the
 * test-voice path hand to the engine.
 */
package com.cydevel.tomford.MyVoice.tts

import android.app.Application
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepositoryImpl
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.di.AppModule
import com.cydevel.tomford.MyVoice.di.DatabaseModule
import com.cydevel.tomford.MyVoice.di.RepositoryModule
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

/** TtsServiceImpl over Robolectric's TextToSpeech, with the settings and voice table joined as the DI modules join them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TtsServiceImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = DatabaseModule.provideDatabase(context)
    private val preferences = PreferencesRepositoryImpl(AppModule.provideDataStore(context))
    private val voices = RepositoryModule.provideVoiceRepository(DatabaseModule.provideVoiceDao(database))
    private val service = TtsServiceImpl(context, preferences, voices, AppModule.provideCoroutineScope())

    @After
    fun closeDatabase() = resetAppState()

    /**
     * Returns null when onReady fired, otherwise the message passed to onError.
     */
    private fun startEngine(status: Int = TextToSpeech.SUCCESS): String? {
        val done = CountDownLatch(1)
        // Written from a callback; the countDown/await pair makes the write visible to this thread
        // before it is returned.
        var error: String? = null
        service.initialize(onReady = { done.countDown() }, onError = { error = it; done.countDown() })
        // initialize has created the engine by now; the status reaches the service only through
        // this manual onInit call.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(status)
        // False here means neither callback ran within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return error
    }

    @Test
    fun initializeStoresTheEngineVoicesAndSpeakUsesTheStoredSettings() = runBlocking {
        // Voices must be added before startEngine so the service finds them when it reads the
        // engine's voices after init.
        ShadowTextToSpeech.addVoice(Voice("en-us-x-net", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, true, emptySet()))
        ShadowTextToSpeech.addVoice(Voice("fr-fr-x-local", Locale.FRANCE, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        assertEquals(null, startEngine())
        // Stored voices are keyed by locale display name, and exactly one French voice must be
        // stored.
        val stored = voices.getVoicesByLocale(Locale.FRANCE.displayName).single()
        // The locale is stored in Locale.toString form, so France gives "fr_FR".
        assertEquals(listOf("fr-fr-x-local", "fr_FR", false, Voice.QUALITY_NORMAL),
            listOf(stored.name, stored.locale, stored.networkRequired, stored.quality))
        assertTrue(voices.getVoiceNetworkDetails(Locale.US.displayName, "en-us-x-net"))

        preferences.setPitchInt(0)
        preferences.setSpeedInt(4)
        preferences.setVoiceDetail("fr-fr-x-local")
        preferences.setTestVoiceDetail("en-us-x-net")
        service.speak("Bonjour")
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val shadow = shadowOf(engine)
        val params = ReflectionHelpers.getField<Bundle>(engine, "mParams")
        assertEquals("Bonjour", shadow.lastSpokenText)
        // TextToSpeech keeps pitch and rate ×100 in mParams, so setting 0 reached the engine as
        // pitch 0.1 and speed 4 as rate 2.0.
        assertEquals(listOf(10, 200), listOf(params.getInt("pitch"), params.getInt("rate")))
        assertEquals("fr-fr-x-local", shadow.currentVoice.name)
        assertTrue(service.isSpeaking.value)

        // stop must reach the engine and also clear isSpeaking.
        service.stop()
        assertTrue(shadow.isStopped)
        assertFalse(service.isSpeaking.value)
        // testVoice = true makes speak use the test-voice setting instead of the regular voice
        // setting.
        service.speak("Hello", testVoice = true)
        assertEquals("en-us-x-net", shadow.currentVoice.name)
    }

    @Test
    fun anEngineThatFailsToStartIsReported() {
        // An ERROR status must reach onError with a non-empty message; !! fails the test if
        // onReady fired instead.
        assertTrue(startEngine(TextToSpeech.ERROR)!!.isNotEmpty())
    }
}
