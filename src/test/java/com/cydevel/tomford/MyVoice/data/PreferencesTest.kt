/*
 * Checks the DataStore-backed settings, reading them both through PreferencesRepositoryImpl and
 * through PreferencesHelper wrapped around the same repository. Every test writes through one of
 * the two and reads back with first(), so each write must already be stored when the next line
 * runs. It covers the defaults of unset keys, how pitch and speed steps become rates, and how the
 * helper's property setters and set methods write through.
 */
package com.cydevel.tomford.MyVoice.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepositoryImpl
import com.cydevel.tomford.MyVoice.di.AppModule
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DataStore settings through PreferencesRepositoryImpl and PreferencesHelper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {
    /**
     * The DataStore comes from AppModule with the test's application, and helper below wraps this
     * same repository.
     */
    private val repository = PreferencesRepositoryImpl(AppModule.provideDataStore(RuntimeEnvironment.getApplication()))
    private val helper = PreferencesHelper(repository)

    @Test
    fun unsetSettingsReadAsTheirDefaults() = runBlocking {
        // These are the values read before anything has been written; the dark setting defaults to
        // 3.
        assertEquals(3, helper.getDarkSetting())
        assertTrue(helper.isFirstTime)
        assertEquals("en-us", helper.testVoiceLocale)
        assertEquals("en", helper.testVoiceDetail)
        assertTrue(helper.voiceRequiresNetwork)
        assertEquals(22, helper.getTextSize())
        assertEquals(255, helper.getAlpha())
        assertEquals(1.0f, repository.pitch.first())
        assertEquals(1.0f, repository.speed.first())
        assertFalse(repository.purchasedPremium.first())
    }

    @Test
    fun pitchAndSpeedStepsMapToRates() = runBlocking {
        // Index i is the rate expected for step i: steps 0 to 4 climb, and step 5 reads as 1.0,
        // the same value as the default.
        val pitches = listOf(0.1f, 0.5f, 1.0f, 1.5f, 2.0f, 1.0f)
        val speeds = listOf(0.25f, 0.5f, 1.0f, 1.5f, 2.0f, 1.0f)
        for (step in 0..5) {
            repository.setPitchInt(step)
            repository.setSpeedInt(step)
            assertEquals(pitches[step], repository.pitch.first())
            assertEquals(speeds[step], repository.speed.first())
        }
    }

    @Test
    fun helperWritesReachTheStore() = runBlocking {
        // A property assignment on the helper is read straight back from the repository, so the
        // setter's write has finished by then.
        helper.isFirstTime = false
        assertFalse(repository.isFirstTime.first())
        helper.setFirstTime(true)
        helper.setTutorialFirstTime(false)
        helper.setFavouriteFirstTime(false)
        helper.setCategoryFirstTime(false)
        helper.setFirstCategoryCreated(true)
        assertTrue(repository.isFirstTime.first())
        assertFalse(repository.isTutorialFirstTime.first())
        assertFalse(repository.isFavouriteFirstTime.first())
        assertFalse(repository.isCategoryFirstTime.first())
        assertTrue(repository.firstCategoryCreated.first())

        helper.voiceLocale = "French (France)"
        helper.voiceDetail = "fr-fr-x-local"
        // Assigning null leaves the stored locale as it was: the next read still gives French
        // (France).
        helper.voiceLocale = null
        helper.voiceRequiresNetwork = false
        assertEquals("French (France)", repository.voiceLocale.first())
        assertEquals("fr-fr-x-local", helper.voiceDetail)
        assertFalse(helper.voiceRequiresNetwork)

        // Text size and alpha are written and read back through the helper's own methods.
        helper.setTextSize(24)
        helper.setAlpha(128)
        assertEquals(24, helper.getTextSize())
        assertEquals(128, helper.getAlpha())
    }
}
