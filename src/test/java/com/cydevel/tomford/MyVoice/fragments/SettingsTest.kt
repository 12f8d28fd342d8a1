/*
 * Tests the settings tab of a returning user and the screens it opens. These cover choosing a
 * voice, switches and sliders behind the premium gate, text style, resetting tutorials, help links
 * and analytics consent. Results are read from PreferencesHelper, from its PreferencesRepository
 * reached by reflection, and from the shadow TTS engine's last utterance and params. Started
 * intents come from the shadow activity and the opt-out flag from MixpanelAPI. The package-level
 * helpers startEngine, settle, until, awaitRows, rows and tap are shared with the other tests.
 * resetAppState runs after each test.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepository
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.destination
import com.cydevel.tomford.MyVoice.startApp
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import com.google.android.material.slider.Slider
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

/** The settings tab and the screens it opens: voice choice, text style, reset tutorials, get help; and consent. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication() as MyVoiceApplication
    private val helper = app.preferencesHelper

    @After
    fun closeDatabase() = resetAppState()

    /** A returning user's app on the settings tab. */
    private fun openSettings(): MainActivity {
        // Clearing isFirstTime before startApp skips onboarding; calling openSettings again builds
        // a new activity that reads the stored values.
        helper.isFirstTime = false
        val activity = startApp()
        activity.binding.bottomNav.selectedItemId = R.id.settingsFragment
        settle()
        return activity
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // settle after each click, so the click's results are on screen before the next assertion.
        settle()
    }

    private fun MainActivity.switch(id: Int) = findViewById<SwitchCompat>(id)

    @Test
    fun aVoiceIsChosenFromTheLocaleListTriedAndSelected() {
        val activity = openSettings()
        activity.click(R.id.voiceConstraint)
        val noVoices = activity.findViewById<View>(R.id.noVoicesTV)
        // Until the engine has started, the voice screen shows the no-voices text.
        until { noVoices.visibility == View.VISIBLE }

        // The engine starts while the screen is open, so the list has to fill in place.
        startEngine()
        val locales = activity.findViewById<RecyclerView>(R.id.localeRV).awaitRows(3)
        assertEquals(View.GONE, noVoices.visibility)
        locales.tap(ENGLISH)
        assertEquals(R.id.chooseVoiceDetailFragment, activity.destination())
        val voices = activity.findViewById<RecyclerView>(R.id.voiceDetailRV).awaitRows(2)
        assertEquals(setOf("en-us-x-net", "en-us-x-local"), voices.rows(R.id.localeDetailName).flatten().toSet())
        val select = activity.findViewById<View>(R.id.selectButton)
        // The select button stays hidden until a voice has been tried.
        assertEquals(View.GONE, select.visibility)

        voices.tap("en-us-x-local")
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(listOf("Hello, this is a test", "en-us-x-local"), listOf(engine.lastSpokenText, engine.currentVoice.name))
        select.performClick()
        until { activity.destination() == R.id.settingsFragment }
        // Selecting stores the tried voice's locale, name and network need, then goes back to
        // settings.
        assertEquals(listOf(ENGLISH, "en-us-x-local", false), listOf(helper.voiceLocale, helper.voiceDetail, helper.voiceRequiresNetwork))
    }

    @Test
    fun switchesAndSlidersStoreTheirSettingsAndPremiumSwitchesAskForPremium() {
        var activity = openSettings()
        // without premium the switch stays off and the prompt leads to the premium offer
        activity.click(R.id.speakTypeSwitch)
        // Without premium the click leaves the switch off and stores 0.
        assertFalse(activity.switch(R.id.speakTypeSwitch).isChecked)
        assertEquals(0, helper.getSpeakSetting())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Closes the offer that the prompt's positive button opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeButton).performClick()
        activity.click(R.id.unlockPremiumConstraint)
        val paywall = ShadowDialog.getLatestDialog()
        assertTrue(paywall.isShowing && paywall.findViewById<View>(R.id.purchaseButton) != null)
        // Dismissed, so later dialog lookups do not find this paywall.
        paywall.dismiss()

        activity.click(R.id.maxVolumeSwitch)
        // The volume switch stores on without premium.
        assertEquals(PreferencesHelper.SETTING_ON, helper.getVolumeSetting())
        activity.findViewById<Slider>(R.id.pitchSlider).value = 0f
        activity.findViewById<Slider>(R.id.speedSlider).value = 4f
        activity.click(R.id.testVoiceButton)
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The engine's private mParams bundle holds the pitch and rate it was last given; with the
        // sliders at 0 and 4 the test expects 10 and 200.
        val params = ReflectionHelpers.getField<Bundle>(engine, "mParams")
        assertEquals(listOf("Hello, this is a test", 10, 200),
            listOf(shadowOf(engine).lastSpokenText, params.getInt("pitch"), params.getInt("rate")))
        activity.click(R.id.darkModeSwitch)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, helper.getDarkSetting())
        // The dark mode switch both stores its setting and applies it to the whole app.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // opened again, with premium: each shows its stored setting, a premium switch stores on and off
        helper.setPurchasedPremium(true)
        activity = openSettings()
        // Speak stays off because its stored value is still 0 from the blocked click.
        assertEquals(listOf(true, true, false), listOf(R.id.darkModeSwitch, R.id.maxVolumeSwitch, R.id.speakTypeSwitch).map { activity.switch(it).isChecked })
        assertEquals(listOf(0f, 4f), listOf(R.id.pitchSlider, R.id.speedSlider).map { activity.findViewById<Slider>(it).value })
        activity.click(R.id.clearTextSwitch)
        assertTrue(activity.switch(R.id.clearTextSwitch).isChecked)
        // With premium the same kind of switch is stored on, then off again on the second click.
        assertEquals(PreferencesHelper.SETTING_ON, helper.getClearSetting())
        activity.click(R.id.clearTextSwitch)
        assertEquals(PreferencesHelper.SETTING_OFF, helper.getClearSetting())
    }

    @Test
    fun unsetOffAndPremiumOnlyValuesShowAsOffAndOpeningStoresNothing() {
        helper.setSpeakSetting(PreferencesHelper.SETTING_ON)
        helper.setDeleteSetting(PreferencesHelper.SETTING_OFF)
        helper.setDarkSetting(AppCompatDelegate.MODE_NIGHT_NO)
        helper.setPitchInt(9)
        val activity = openSettings()
        // speak is on but needs premium; clear (3) and volume (7) are unset; only 1 is on
        val switches = listOf(R.id.darkModeSwitch, R.id.speakTypeSwitch, R.id.clearTextSwitch, R.id.enhancedDeleteSwitch, R.id.maxVolumeSwitch)
        assertEquals(List(5) { false }, switches.map { activity.switch(it).isChecked })
        // Stored pitch 9 shows as 4 and speed, which was never set, shows as 2.
        assertEquals(listOf(4f, 2f), listOf(R.id.pitchSlider, R.id.speedSlider).map { activity.findViewById<Slider>(it).value })
        // The stored values are read back unchanged, 9 included, so opening the screen writes
        // nothing.
        assertEquals(listOf(1, 3, 9, 7), listOf(helper.getSpeakSetting(), helper.getClearSetting(), helper.getPitchInt(), helper.getVolumeSetting()))
    }

    @Test
    fun textStyleSlidersRestyleTheSampleStoreOnReleaseAndComeBack() {
        val activity = openSettings()
        activity.click(R.id.textStyleConstraint)
        val sample = activity.findViewById<TextView>(R.id.textStylingText)
        // ushr 24 takes the alpha byte of the ARGB colour, so 255 means fully opaque.
        assertEquals(listOf(22f, 255), listOf(sample.textSize, sample.currentTextColor ushr 24))

        val size = activity.findViewById<Slider>(R.id.sizeSlider)
        size.touchAt(MotionEvent.ACTION_DOWN, atEnd = true)
        // On press the sample takes the new size 60 at once, while the stored size is still 22.
        assertEquals(listOf(60f, 22), listOf(sample.textSize, helper.getTextSize()))
        size.touchAt(MotionEvent.ACTION_UP, atEnd = true)
        // Only the release stores the size.
        assertEquals(60, helper.getTextSize())
        val alpha = activity.findViewById<Slider>(R.id.alphaSlider)
        alpha.touchAt(MotionEvent.ACTION_DOWN, atEnd = false)
        alpha.touchAt(MotionEvent.ACTION_UP, atEnd = false)
        // A touch at the start sets alpha to 0 on the sample and in storage.
        assertEquals(listOf(0, 0), listOf(sample.currentTextColor ushr 24, helper.getAlpha()))

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        activity.click(R.id.textStyleConstraint)
        val reopened = activity.findViewById<TextView>(R.id.textStylingText)
        // On return both sliders and the sample start from the stored 60 and 0.
        assertEquals(listOf(60f, 0f, 60f, 0), listOf(activity.findViewById<Slider>(R.id.sizeSlider).value,
            activity.findViewById<Slider>(R.id.alphaSlider).value, reopened.textSize, reopened.currentTextColor ushr 24))
    }

    /** A touch at the end of the slider, or at its start. */
    private fun Slider.touchAt(action: Int, atEnd: Boolean) {
        // Both times are 0 and y is the middle of the slider; x is the far right edge or the left
        // edge.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, if (atEnd) width.toFloat() else 0f, height / 2f, 0))
        settle()
    }

    @Test
    fun resetTurnsTheFiveFirstTimeFlagsOnAndCloses() {
        val activity = openSettings()
        // isFirstTime is already false from openSettings, so all five flags are false before the
        // reset.
        helper.setTutorialFirstTime(false)
        helper.setFavouriteFirstTime(false)
        helper.setCategoryFirstTime(false)
        helper.setFirstCategoryCreated(false)
        activity.click(R.id.resetTutorialsConstraint)
        activity.click(R.id.resetButton)
        assertEquals(R.id.settingsFragment, activity.destination())
        // The helper's private repository field is read by reflection to get the flows.
        val store = ReflectionHelpers.getField<PreferencesRepository>(helper, "repository")
        runBlocking {
            assertEquals(List(5) { true }, listOf(store.isFirstTime, store.isTutorialFirstTime, store.isFavouriteFirstTime,
                store.isCategoryFirstTime, store.firstCategoryCreated).map { it.first() })
        }
    }

    @Test
    fun getHelpOpensTheTtsAppsStorePageTheTtsSettingsAndAnEmailToSupport() {
        val activity = openSettings()
        activity.click(R.id.getHelpConstraint)
        // nextStartedActivity hands out the started intents in order, one per call.
        val started = shadowOf(activity)
        activity.click(R.id.getGoogleTTSButton)
        assertEquals(Uri.parse("market://details?id=com.google.android.tts"), started.nextStartedActivity.data)
        activity.click(R.id.setPreferredEngineButton)
        assertEquals("com.android.settings.TTS_SETTINGS", started.nextStartedActivity.action)
        activity.click(R.id.emailDevButton)
        val chooser = started.nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND), listOf(chooser.action, email.action))
        // The email is wrapped in a chooser whose EXTRA_INTENT is an ACTION_SEND to SUPPORT_EMAIL.
        assertArrayEquals(arrayOf(GetHelpFragment.SUPPORT_EMAIL), email.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // no store app: the web page (a browser is there)
        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")
        // With checkActivities on, Robolectric's startActivity throws for an intent that no
        // activity resolves; only the web intent is given a resolver, so the store link cannot
        // open.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        activity.click(R.id.getGoogleTTSButton)
        // The button then opens the web store page.
        assertEquals(web, started.nextStartedActivity.data)
    }

    @Test
    fun consentRecordsTheChoiceWithMixpanelAndGoesOnToTheMainView() {
        val activity = openSettings()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.fragmentView) as NavHostFragment).navController
        // The opt-out flag is read from the MixpanelAPI instance for this token.
        val mixpanel = MixpanelAPI.getInstance(app, "YOUR_MIXPANEL_TOKEN")
        // No, then yes: the flag goes to opted out, then back to opted in.
        for ((button, optedOut) in listOf(R.id.noButton to true, R.id.yesButton to false)) {
            // The consent screen is opened again each round, since each choice leaves it for
            // mainView2.
            navController.navigate(R.id.consentFragment)
            settle()
            activity.click(button)
            assertEquals(R.id.mainView2, activity.destination())
            assertEquals(optedOut, mixpanel.hasOptedOutTracking())
        }
    }
}
