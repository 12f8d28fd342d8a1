/*
 * Drives first-run onboarding through a Robolectric MainActivity and checks what the preferences
 * helper stores at the end. The onboarding pages sit in a ViewPager2: a locale list, a voice list
 * for that locale, then pitch and speed sliders. The package-level helpers below are also used by
 * the other test files in this package. startEngine gives the shadow engine voices, fires its
 * onInit and waits until the voice table has filled. settle and until pump the main looper, until
 * repeating until a condition holds or 10 s pass. page, awaitRows, rows and tap find rows by
 * adapter position and read or click them.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.data.await
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.di.DatabaseModule
import com.cydevel.tomford.MyVoice.di.RepositoryModule
import com.cydevel.tomford.MyVoice.destination
import com.cydevel.tomford.MyVoice.startApp
import com.google.android.material.slider.Slider
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The first-run onboarding pages (voice locale, voice, pitch and speed) and the voice locale lists. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * JUnit makes a new instance for each test, so each test reads the application Robolectric set
     * up for that test; the cast is there to reach preferencesHelper.
     */
    private val app = RuntimeEnvironment.getApplication() as MyVoiceApplication
    private val helper = app.preferencesHelper

    @After
    fun closeDatabase() = resetAppState()

    @Test
    fun firstRunWalksThePagesAndFinishMakesTheTestedVoiceActive() {
        // startApp must run before startEngine, because startEngine fires onInit on the last
        // TextToSpeech instance created.
        val activity = startApp()
        startEngine()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val next = activity.findViewById<TextView>(R.id.btn_next_step)
        // There are four default voices but two share en-US, so the list has three locale rows,
        // sorted by display name.
        val locales = pager.page().findViewById<RecyclerView>(R.id.localeRV).awaitRows(3)
        // rows gives one inner list per row; with a single id each inner list holds one text, so
        // flatten gives one plain list of names.
        assertEquals(listOf(ENGLISH, "French (France)", "German (Germany)"), locales.rows(R.id.localeTV).flatten())
        locales.tap(ENGLISH)

        next.performClick()
        settle()
        // Page 1 is not the last page, so the button still reads "next".
        assertEquals(listOf(1, app.getString(R.string.next)), listOf(pager.currentItem, next.text))
        // The second page reuses the id localeRV and now lists the two en-US voices; they are
        // compared as a set, so their order is not checked.
        val voices = pager.page().findViewById<RecyclerView>(R.id.localeRV).awaitRows(2)
        assertEquals(setOf(listOf("en-us-x-net", app.getString(R.string.quality_high), app.getString(R.string.requires_network_yes)),
            listOf("en-us-x-local", app.getString(R.string.quality_normal), app.getString(R.string.requires_network_no))),
            voices.rows(R.id.localeDetailName, R.id.qualityValue, R.id.requiresNetworkValue).toSet())
        // Tapping a voice speaks the sample sentence with that voice, on the same shadow engine
        // that startEngine started.
        voices.tap("en-us-x-local")
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(listOf("Hello, this is a test", "en-us-x-local"), listOf(engine.lastSpokenText, engine.currentVoice.name))

        next.performClick()
        settle()
        // Page 2 is the last page, so the same button now reads "finish".
        assertEquals(listOf(2, app.getString(R.string.finish)), listOf(pager.currentItem, next.text))
        // Setting value directly fires the slider listeners, and those store the pitch and speed
        // the assertion reads back.
        pager.page().findViewById<Slider>(R.id.pitchSlider).value = 4f
        pager.page().findViewById<Slider>(R.id.speedSlider).value = 0f
        pager.page().findViewById<View>(R.id.testVoiceButton).performClick()
        // The list has two entries: one utterance from tapping the voice and one from the test
        // button.
        assertEquals(listOf(4, 0, 2), listOf(helper.getPitchInt(), helper.getSpeedInt(), engine.spokenTextList.size))

        next.performClick()
        // The values asserted next are read only after navigation has reached the main view.
        until { activity.destination() == R.id.mainView }
        // voiceRequiresNetwork is false because the local voice was tried last; isFirstTime is
        // cleared by finishing.
        assertEquals(listOf(ENGLISH, "en-us-x-local", false, false),
            listOf(helper.voiceLocale, helper.voiceDetail, helper.voiceRequiresNetwork, helper.isFirstTime))
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
        // the pages went with onboarding
        assertEquals(listOf("NavHostFragment"), activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })
    }

    @Test
    fun skipOnALaterPageLeavesWithoutChangingTheVoice() {
        // No startEngine here, so no voice is ever tried before skipping.
        val activity = startApp()
        activity.findViewById<View>(R.id.btn_next_step).performClick()
        settle()
        // Next moves on even though no locale was chosen.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        activity.findViewById<View>(R.id.text_skip).performClick()
        settle()
        assertEquals(R.id.mainView, activity.destination())
        assertFalse(helper.isFirstTime)
        // The triple the helper holds when no voice was picked during onboarding.
        assertEquals(listOf("en-us", "en", true), listOf(helper.voiceLocale, helper.voiceDetail, helper.voiceRequiresNetwork))
    }

    @Test
    fun localeListsShowEachLocaleOnceSortedTheOnboardingOneAddingUpTheTableFills() {
        val activity = startApp()
        // Three voices, two of them en-US, give two locale rows.
        startEngine(listOf(voice("fr-fr-x-local", Locale.FRANCE), voice("en-us-x-net", Locale.US), voice("en-us-x-local", Locale.US)))
        val onboarding = activity.findViewById<ViewPager2>(R.id.viewPager).page().findViewById<RecyclerView>(R.id.localeRV).awaitRows(2)
        assertEquals(listOf(ENGLISH, "French (France)"), onboarding.rows(R.id.localeTV).flatten())

        // the engine's voices change: the table is refilled with them
        val voices = RepositoryModule.provideVoiceRepository(DatabaseModule.provideVoiceDao(DatabaseModule.provideDatabase(app)))
        // This Voice is the app's own table class, named in full to keep it apart from
        // android.speech.tts.Voice; runBlocking makes the writes finish before the list is
        // checked.
        runBlocking {
            voices.deleteAllVoices()
            voices.insertVoices(listOf(com.cydevel.tomford.MyVoice.classes.Voice(2, "de-de-x-local", "German (Germany)", "de_DE", false, 300)))
        }
        // The onboarding list keeps its two earlier locales and adds German, so it grows to three
        // rows instead of shrinking to one.
        onboarding.awaitRows(3)
        assertEquals(listOf(ENGLISH, "French (France)", "German (Germany)"), onboarding.rows(R.id.localeTV).flatten())

        // the settings list is built anew from each table
        activity.findViewById<View>(R.id.text_skip).performClick()
        // The tab is selected only after skip, which leaves onboarding.
        activity.binding.bottomNav.selectedItemId = R.id.settingsFragment
        settle()
        activity.findViewById<View>(R.id.voiceConstraint).performClick()
        settle()
        val settings = activity.findViewById<RecyclerView>(R.id.localeRV).awaitRows(1)
        // The settings list shows only what the table holds now, which is German alone.
        assertEquals(listOf("German (Germany)"), settings.rows(R.id.localeTV).flatten())
    }
}

/**
 * The display name of Locale.US as the locale rows show it; SettingsTest uses it too.
 */
const val ENGLISH = "English (United States)"

/**
 * Normal latency and no features; by default normal quality and no network.
 */
fun voice(name: String, locale: Locale, quality: Int = Voice.QUALITY_NORMAL, network: Boolean = false) =
    Voice(name, locale, quality, Voice.LATENCY_NORMAL, network, emptySet())

/**
 * Makes the app's engine ready with these voices (by default two English ones, one of high quality
 * that needs the network, then French and German) and waits until the voice table holds them.
 */
fun startEngine(voices: List<Voice> = listOf(voice("fr-fr-x-local", Locale.FRANCE),
    voice("en-us-x-net", Locale.US, Voice.QUALITY_HIGH, true), voice("de-de-x-local", Locale.GERMANY), voice("en-us-x-local", Locale.US))) {
    // The shadow engine reports voices added here; onInit with SUCCESS then acts as the engine
    // finishing its start.
    voices.forEach { ShadowTextToSpeech.addVoice(it) }
    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
    val app = RuntimeEnvironment.getApplication()
    // Waits for one row per voice passed, so with the four defaults it waits for a table of 4
    // rows.
    DatabaseModule.provideVoiceDao(DatabaseModule.provideDatabase(app)).getAllVoices().await { it.size == voices.size }
}

/** Runs the main looper with time for layout and animation frames. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/**
 * Settles the main looper until [done] holds (Room, DataStore and file writes work on other threads); a
 * [done] that throws (a screen not shown yet) counts as not done.
 */
fun until(done: () -> Boolean) {
    // The deadline is wall-clock time, so a condition that never holds fails the test after 10 s
    // instead of hanging.
    val end = System.currentTimeMillis() + 10_000
    // runCatching turns an exception from done into false, so a view that is not there yet just
    // means another round.
    while (!runCatching(done).getOrDefault(false)) {
        if (System.currentTimeMillis() > end) throw AssertionError("not reached within 10 s")
        // Each round moves main-looper time 20 ms forward and then sleeps 10 ms of real time so
        // that background threads can post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The view of the pager's current page. */
fun ViewPager2.page(): View = (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(currentItem)!!.itemView

/**
 * Waiting for the item count alone is not enough: rows and tap use
 * findViewHolderForAdapterPosition with !!, so the last row must also be bound; apply returns the
 * list so calls can be chained.
 */
fun RecyclerView.awaitRows(count: Int) = apply {
    until { adapter?.itemCount == count && findViewHolderForAdapterPosition(count - 1) != null }
}

/** Each row of the list as the texts of its views [ids]. */
fun RecyclerView.rows(vararg ids: Int): List<List<String>> = (0 until adapter!!.itemCount).map { position ->
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    // Each id must be a TextView in the row; the rows come in adapter-position order.
    ids.map { row.findViewById<TextView>(it).text.toString() }
}

/** Taps the row that shows [text]. */
fun RecyclerView.tap(text: String) {
    (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
        .first { row -> ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        .performClick()
    // Android's FIND_VIEWS_WITH_TEXT matches text that contains the search text, ignoring case,
    // and the first such row wins; tap("en-us-x-local") does not match "en-us-x-net". After the
    // click, settle lets the tap's results show.
    settle()
}
