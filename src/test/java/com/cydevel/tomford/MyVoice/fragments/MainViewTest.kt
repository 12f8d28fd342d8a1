/*
 * Runs the main view end to end: MainActivity is built with Robolectric on the app's real DI graph
 * and Robolectric's TextToSpeech shadow. openMainView must run first in every test, since it
 * starts the activity and initialises the engine. It also waits until the voice is stored and
 * binds the main view fragment's views. Tests then click buttons and type into the field, read
 * what the shadow engine spoke or stopped, and check dialogs, toasts and the content resolver.
 * Settings are written through the app's PreferencesHelper before or during a test, and the screen
 * then follows them.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.classes.PhrasesDatabase
import com.cydevel.tomford.MyVoice.data.await
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.databinding.DialogSavefileBinding
import com.cydevel.tomford.MyVoice.databinding.FragmentMainViewBinding
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper.Companion.SETTING_OFF
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper.Companion.SETTING_ON
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The main view (issue 4) through MainActivity, the real DI graph and Robolectric's TextToSpeech. */
@RunWith(RobolectricTestRunner::class)
class MainViewTest {
    private val app = RuntimeEnvironment.getApplication() as MyVoiceApplication
    private val preferences = app.preferencesHelper
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so it returns the current activity even after
     * controller.recreate() swaps it.
     */
    private val activity get() = controller.get()
    private lateinit var engine: TextToSpeech
    private lateinit var view: FragmentMainViewBinding

    @After
    fun closeDatabase() = resetAppState()

    /** A returning user on the main view, the engine started with one voice (stored before the test goes on). */
    private fun openMainView() {
        // Marks the user as returning before the activity starts, since the activity reads this as
        // it opens.
        preferences.isFirstTime = false
        // The voice is added to the shadow before setup, so the engine created during setup can
        // list it.
        ShadowTextToSpeech.addVoice(Voice("fr-fr-x-local", Locale.FRANCE, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The success callback is raised by hand so that the app's engine start-up, including
        // storing the voices, runs now.
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Blocks until the voice table has a row, so later steps that look up the stored voice
        // find it.
        PhrasesDatabase.getDatabaseInstance(app)!!.voiceDao().getAllVoices().await { it.isNotEmpty() }
        view = FragmentMainViewBinding.bind(mainView().requireView())
    }

    /**
     * The main view is the fragment the nav host currently shows in its child fragment manager.
     */
    private fun mainView() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentView) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as MainView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(text: String) = view.textEntryET.setText(text)

    private fun spoken() = shadowOf(engine).spokenTextList

    /**
     * Collects the text of every TextView inside a view, depth first, for searching snackbars and
     * lists by content.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun assertTextError() {
        assertEquals(View.VISIBLE, view.phraseError.visibility)
        assertEquals(app.getString(R.string.please_enter_some_text), view.phraseError.text.toString())
    }

    @Test
    fun speakSaysTheTypedTextWithTheStoredVoiceAndStopStopsIt() {
        preferences.voiceDetail = "fr-fr-x-local"
        // Worked example: step 0 is pitch 0.1 and step 4 is speed 2.0, which TextToSpeech stores
        // in its parameters as 10 and 200 (rate × 100), as checked below.
        preferences.setPitchInt(0)
        preferences.setSpeedInt(4)
        openMainView()

        view.speakButton.performClick()
        // An empty field shows the error and speaks nothing.
        assertTextError()
        assertTrue(spoken().isEmpty())

        type("Bonjour tout le monde")
        assertEquals(View.GONE, view.phraseError.visibility)
        view.speakButton.performClick()
        // mParams is TextToSpeech's own parameter bundle, read by reflection to see the pitch and
        // rate the app applied.
        val params = ReflectionHelpers.getField<Bundle>(engine, "mParams")
        assertEquals(listOf("Bonjour tout le monde"), spoken())
        assertEquals("fr-fr-x-local", shadowOf(engine).currentVoice.name)
        assertEquals(listOf(10, 200), listOf(params.getInt("pitch"), params.getInt("rate")))
        // While speaking, the speak button describes itself as a stop button.
        assertEquals(app.getString(R.string.stop_fab_content_description), view.speakButton.contentDescription)

        view.speakButton.performClick()
        // The second click stops the engine instead of speaking again, so one utterance is spoken
        // in total.
        assertTrue(shadowOf(engine).isStopped)
        assertEquals(app.getString(R.string.speak_button_text), view.speakButton.contentDescription)
        assertEquals(1, spoken().size)
    }

    @Test
    fun theCountShowsTheLengthAgainstTheEngineMaximumInTheDefaultTextStyle() {
        openMainView()
        // no text style chosen yet: the typed text at 22 sp, fully opaque
        assertEquals(listOf(22f, 255), listOf(view.textEntryET.textSize, view.textEntryET.currentTextColor ushr 24))
        type("Hello")
        assertEquals("5", view.charCount1.text.toString())
        // The second counter shows the engine's maximum input length.
        assertEquals(TextToSpeech.getMaxSpeechInputLength().toString(), view.charCount2.text.toString())
    }

    @Test
    fun clearEmptiesTheFieldOrWithEnhancedDeleteOffersLetterWordAll() {
        // The enhanced delete setting is on but premium is not yet bought: clear still empties the
        // field at once and no sheet opens.
        preferences.setDeleteSetting(SETTING_ON)
        openMainView()
        type("one two three")
        view.clearButton.performClick()
        assertEquals("", view.textEntryET.text.toString())
        assertNull(ShadowDialog.getLatestDialog())

        preferences.setPurchasedPremium(true)
        type("one two three")
        // Each pass clears from the text the last pass left: letter turns one two three into one
        // two thre, word leaves one two with its trailing space, and all empties it.
        for ((button, left) in listOf(R.id.letterButton to "one two thre", R.id.wordButton to "one two ", R.id.allButton to "")) {
            view.clearButton.performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(button).performClick()
            idle()
            // Each choice closes the sheet.
            assertFalse(sheet.isShowing)
            assertEquals(left, view.textEntryET.text.toString())
        }

        // With the setting off, clear empties the field even with premium.
        preferences.setDeleteSetting(SETTING_OFF)
        type("one two three")
        view.clearButton.performClick()
        assertEquals("", view.textEntryET.text.toString())
    }

    @Test
    fun aFavouriteIsStoredAndShownInThePhrasesTab() {
        openMainView()
        view.favButton.performClick()
        assertTextError()
        type("Good morning")
        view.favButton.performClick()
        // The saved message is looked for among all texts under the coordinator layout, where the
        // confirmation appears.
        until { view.coordLayout.texts().contains(app.getString(R.string.phraseSaved)) }

        // Selecting the phrases tab on the bottom navigation moves to the phrases screen, which
        // holds the favourites list.
        activity.binding.bottomNav.selectedItemId = R.id.phrasesFragment
        idle()
        val list = activity.findViewById<View>(R.id.favPhrasesRV)
        until { list.texts().contains("Good morning") }
        // Exactly one row has the text, so one click stored one favourite.
        assertEquals(1, list.texts().count { it == "Good morning" })
    }

    @Test
    fun saveAsAudioAsksAFileNameAndWritesTheSpeechThereWithPremiumOnlyAfterTheOffer() {
        openMainView()
        // without premium: the ad placeholder (no ad arrives offline) and the premium button, whose paywall answers unpaid
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(view.adBackgroundView.visibility, view.premiumButton.visibility))
        view.premiumButton.performClick()
        idle()
        val paywall = mainView().childFragmentManager.findFragmentByTag("PaywallDialog") as DialogFragment
        // billing finds no product without a Play Store: the price in the label is empty
        assertEquals(app.getString(R.string.buy_premium, ""), paywall.requireView().findViewById<TextView>(R.id.purchaseButton).text.toString())
        // With no product found, purchase and restore change nothing, and closing dismisses the
        // paywall with premium still off.
        paywall.requireView().findViewById<View>(R.id.purchaseButton).performClick()
        paywall.requireView().findViewById<View>(R.id.restoreButton).performClick()
        paywall.requireView().findViewById<View>(R.id.closeButton).performClick()
        idle()
        assertFalse(paywall.isAdded || preferences.getPurchasedPremium())

        type("Save me")
        view.downloadButton.performClick()
        idle()
        // Without premium, download opens the offer dialog instead of the file-name sheet.
        val offer = mainView().childFragmentManager.findFragmentByTag("DownloadAdDialogNew") as DialogFragment
        val offerView = offer.requireView()
        offerView.findViewById<View>(R.id.purchaseButton).performClick()
        offerView.findViewById<View>(R.id.watchAdButton).performClick()
        idle()
        // Neither button leads to saving: premium stays off, the offer stays open and no file-name
        // sheet is shown.
        assertFalse(preferences.getPurchasedPremium())
        assertTrue(offer.isAdded)
        assertNull(mainView().childFragmentManager.findFragmentByTag("DownloadBottomSheet"))
        offerView.findViewById<View>(R.id.closeButton).performClick()
        idle()
        assertFalse(offer.isAdded)

        // with premium the file name is asked at once; a blank name is refused
        preferences.setPurchasedPremium(true)
        // Opens the file-name sheet, enters the name and presses its download button, running the
        // main looper after each step.
        fun save(name: String) {
            view.downloadButton.performClick()
            idle()
            val sheet = mainView().childFragmentManager.findFragmentByTag("DownloadBottomSheet") as DialogFragment
            val sheetView = DialogSavefileBinding.bind(sheet.requireView())
            sheetView.textInputEditText.setText(name)
            sheetView.downloadButton.performClick()
            idle()
        }
        save(" ")
        // A name of only a space is refused with a toast.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.enter_file_name)))
        // the engine fails this utterance: the error is shown and nothing is published
        shadowOf(engine).simulateSynthesizeToFileResult(TextToSpeech.ERROR_SYNTHESIS)
        save("broken")
        // The count reaches 2 because the blank-name toast was the first.
        until { ShadowToast.shownToastCount() == 2 }
        assertEquals(app.getString(R.string.tutorial_download_error_title), ShadowToast.getTextOfLatestToast())
        // A failed synthesis leaves the content resolver without any insert.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        // the engine writes it: the file is published
        shadowOf(engine).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        save("greeting")
        until { ShadowToast.shownToastCount() == 3 }
        // The file holds the text from the field, not the file name.
        assertEquals("Save me", shadowOf(engine).lastSynthesizeToFileText)
        // single() shows that only the successful save inserted a MediaStore row.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("greeting", saved.contentValues.getAsString(MediaStore.Audio.Media.DISPLAY_NAME))
        assertEquals("Music/MyVoiceApp", saved.contentValues.getAsString(MediaStore.Audio.Media.RELATIVE_PATH))
        // A later update sets IS_PENDING to 0 on the saved row.
        assertEquals(0, shadowOf(app.contentResolver).updateStatements.single().contentValues.getAsInteger(MediaStore.Audio.Media.IS_PENDING))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File saved under"))
    }

    @Test
    fun theScreenFollowsItsSettingsAndPremiumOnlyOnesNeedPremium() {
        // All four screen settings and the text style are on before the view opens, so it reads
        // them as it starts.
        preferences.setClearSetting(SETTING_ON)
        preferences.setSpeakSetting(SETTING_ON)
        preferences.setVolumeSetting(SETTING_ON)
        preferences.setDeleteSetting(SETTING_ON)
        preferences.setTextSize(24)
        preferences.setAlpha(128)
        openMainView()
        assertEquals(24f, view.textEntryET.textSize)
        // The alpha ends up as the top byte of the text colour: 128.
        assertEquals(128, view.textEntryET.currentTextColor ushr 24)

        // without premium: no speech while typing, no clear after speaking; the volume is raised all the same
        val audio = app.getSystemService(AudioManager::class.java)
        // The music volume starts at 3, so raising it and handing it back can both be seen.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        type("Hi")
        // A typed space ends a word, but without premium nothing is spoken while typing.
        view.textEntryET.append(" ")
        assertTrue(spoken().isEmpty())
        view.speakButton.performClick()
        // The volume is at its maximum right after speak is pressed, and back at 3 once the main
        // looper has run.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        idle()
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The text stays after speaking, because clearing after speech needs premium.
        assertEquals("Hi ", view.textEntryET.text.toString())

        preferences.setPurchasedPremium(true)
        view.textEntryET.append("there ")
        // Hi comes from the earlier speak press; with premium the space after there speaks that
        // word alone.
        assertEquals(listOf("Hi ", "there"), spoken())
        idle()
        // a delete is not typing: nothing is spoken
        view.textEntryET.append("you")
        view.clearButton.performClick()
        // The word choice deletes you, and the shortened text is not spoken.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.wordButton).performClick()
        idle()
        assertEquals(listOf("Hi ", "there"), spoken())
        view.speakButton.performClick()
        idle()
        // With premium, speak says the whole field and then clears it.
        assertEquals("Hi there ", spoken().last())
        assertEquals("", view.textEntryET.text.toString())

        // speech that fails keeps the text
        type("Not spoken")
        view.speakButton.performClick()
        @Suppress("DEPRECATION")
        shadowOf(engine).utteranceProgressListener.onError("failed")
        idle()
        assertEquals("Not spoken", view.textEntryET.text.toString())

        // a recreation (rotation) while speaking still gives the volume back
        val listener = shadowOf(engine).utteranceProgressListener
        listener.onStart("rotated")
        // The activity is recreated between the start and the end of an utterance.
        controller.recreate()
        idle()
        listener.onDone("rotated")
        idle()
        // The volume returns to 3 even though the utterance started under the old activity.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theSpeakButtonFollowsTheEngineProgress() {
        openMainView()
        val listener = shadowOf(engine).utteranceProgressListener
        // isSpeaking is the service's state that the speak button follows; value is read directly
        // after each idle.
        val speaking = app.ttsService.isSpeaking
        val stop = app.getString(R.string.stop_fab_content_description)
        val speak = app.getString(R.string.speak_button_text)
        listener.onStart("a")
        idle()
        assertTrue(speaking.value)
        assertEquals(stop, view.speakButton.contentDescription)
        listener.onDone("a")
        idle()
        assertFalse(speaking.value)
        assertEquals(speak, view.speakButton.contentDescription)
        listener.onStart("b")
        @Suppress("DEPRECATION")
        listener.onError("b")
        idle()
        assertFalse(speaking.value)
        listener.onStart("c")
        listener.onError("c", TextToSpeech.ERROR_NETWORK)
        idle()
        assertFalse(speaking.value)
        listener.onStart("d")
        idle()
        // Pressing the button while an utterance is under way stops the engine and turns the
        // button back to speak.
        view.speakButton.performClick()
        idle()
        assertTrue(shadowOf(engine).isStopped)
        assertFalse(speaking.value)
        assertEquals(speak, view.speakButton.contentDescription)
    }
}
