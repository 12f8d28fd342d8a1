/*
 * Robolectric tests that start each older activity through the real application, its DI graph and
 * its database, then drive the views and check what lands in the settings store, the database or
 * the next started intent. Each test first builds its screen with start, which runs the activity's
 * lifecycle and then drains the main looper, and waits on asynchronous results with until and
 * LiveData await. A default uncaught-exception handler set when the test object is built records
 * crashes from any thread. After each test the handler is put back, the recorded list must be
 * empty, and resetAppState runs.
 */
package com.cydevel.tomford.MyVoice.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.PhrasesDatabase
import com.cydevel.tomford.MyVoice.classes.SaveToFileDialog
import com.cydevel.tomford.MyVoice.data.await
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.destination
import com.cydevel.tomford.MyVoice.fragments.ENGLISH
import com.cydevel.tomford.MyVoice.fragments.awaitRows
import com.cydevel.tomford.MyVoice.fragments.page
import com.cydevel.tomford.MyVoice.fragments.settle
import com.cydevel.tomford.MyVoice.fragments.startEngine
import com.cydevel.tomford.MyVoice.fragments.tap
import com.cydevel.tomford.MyVoice.fragments.until
import com.google.android.material.slider.Slider
import java.io.File
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The older version's screens (activities/), each started through the real application, DI graph and database. */
@RunWith(RobolectricTestRunner::class)
class OlderActivitiesTest {
    /**
     * Robolectric creates the manifest's application for each test; the cast fails at once if that
     * is not MyVoiceApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as MyVoiceApplication
    /** The app's one settings store, which the current screens read. */
    private val settings = app.preferencesHelper
    /**
     * A getter rather than a stored value, so each use asks getDatabaseInstance afresh instead of
     * keeping one instance for the whole test; !! fails the test if it returns null.
     */
    private val database get() = PhrasesDatabase.getDatabaseInstance(app)!!

    /** What would crash the app: exceptions no code caught, on the main thread or a worker. */
    private val crashes = mutableListOf<Throwable>()
    /**
     * Read while the test object is being built, before init below swaps in the recording handler,
     * so nothingCrashed can restore the handler that was there before.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        // JUnit builds one test object per test method, so every test records into its own list;
        // synchronized because worker threads and the main thread may add at the same moment.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
    }

    @After
    fun closeDatabase() = resetAppState()

    @After
    fun nothingCrashed() {
        // The handler is restored before the assertion, so a failing check does not leave this
        // test's handler installed for the tests that follow.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        // Comparing with an empty list makes a failure message show the recorded throwables
        // themselves.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun addCategorySavesANamedCategoryOnly() {
        val screen = start<AddCategory>()
        val name = screen.findViewById<EditText>(R.id.textEntryET)
        val error = screen.findViewById<View>(R.id.categoryError)
        // Saving with an empty name shows the error and keeps the screen open.
        screen.findViewById<View>(R.id.saveButton).performClick()
        assertEquals(View.VISIBLE, error.visibility)
        assertFalse(screen.isFinishing)
        // without premium, clear empties the field at once
        name.setText("Fo od")
        // The text holds a space, and clear still empties all of it and hides the error shown
        // earlier.
        screen.findViewById<View>(R.id.clearButton).performClick()
        assertEquals("", name.text.toString())
        assertEquals(View.GONE, error.visibility)
        name.setText("Food")
        screen.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(screen.isFinishing)
        // await waits until the LiveData list is non-empty, then the single stored category must
        // be Food.
        assertEquals(listOf("Food"), database.catDao().getAllCategories().await { it.isNotEmpty() }.map { it.categoryName })
    }

    @Test
    fun addPhraseSavesAndEditsFavouritesAndCategoryPhrases() {
        val empty = start<AddPhrase>("ORIGIN" to "FAVOURITES")
        empty.findViewById<View>(R.id.saveButton).performClick()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.phraseError).visibility)
        assertFalse(empty.isFinishing)

        // The LiveData is fetched before the saves so that each later await sees every change.
        val favourites = database.daoAccess().getAllFavPhrases(true)
        savePhrase("Hello", "ORIGIN" to "FAVOURITES")
        val hello = favourites.await { it.size == 1 }.single()
        // PHRASETOEDIT and PHRASEID turn the save into an edit of the same row, so the next await
        // requires exactly one row holding the new text.
        savePhrase("Hello there", "ORIGIN" to "FAVOURITES", "PHRASETOEDIT" to "Hello", "PHRASEID" to hello.id)
        favourites.await { it.singleOrNull()?.phraseText == "Hello there" }

        val food = database.catPhraseDao().getPhraseFromCategory("Food")
        savePhrase("Chips", "ORIGIN" to "CATEGORY", "CATEGORY" to "Food")
        val chips = food.await { it.size == 1 }.single()
        // The edit passes CATEGORYPHRASEID and no CATEGORY extra, yet the row stays in Food, as
        // the await on Food's phrases checks.
        savePhrase("Bread", "ORIGIN" to "CATEGORY", "PHRASETOEDIT" to "Chips", "CATEGORYPHRASEID" to chips.id)
        food.await { it.singleOrNull()?.phraseText == "Bread" }
    }

    @Test
    fun premiumEnhancedDeleteAsksWhatToDelete() {
        settings.setPurchasedPremium(true)
        // With premium and delete setting 1, clear asks what to delete instead of emptying the
        // field.
        settings.setDeleteSetting(1)
        val screen = start<AddPhrase>("ORIGIN" to "FAVOURITES")
        val text = screen.findViewById<EditText>(R.id.textEntryET)
        text.setText("good morning")
        screen.findViewById<View>(R.id.clearButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.wordButton).performClick()
        // The word button removes only the last word: "good morning" becomes "good ", with the
        // space kept.
        assertEquals("good ", text.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun viewCategoryListsSpeaksEditsAndDeletes() {
        // The seed rows are written on an IO thread, and the test blocks until all four are
        // stored, before the screen starts.
        runBlocking(Dispatchers.IO) {
            database.catDao().insertCategory(Category("Food", 1))
            database.catPhraseDao().insertCategoryPhrase(CategoryPhrase("chips", "Food", 2))
            // bread is inserted after chips but carries order 1, so the screen's list must show
            // bread first; the Greetings row checks that other categories are left out.
            database.catPhraseDao().insertCategoryPhrase(CategoryPhrase("bread", "Food", 1))
            database.catPhraseDao().insertCategoryPhrase(CategoryPhrase("hi", "Greetings", 1))
        }
        val screen = start<ViewCategory>("CategoryName" to "Food")
        val list = screen.findViewById<RecyclerView>(R.id.phrasesRv)
        until { list.childCount == 2 }
        assertEquals(listOf("bread", "chips"), rowTexts(list))
        assertEquals("Food", screen.title)

        list.getChildAt(1).findViewById<View>(R.id.rootConstraint).performClick()
        // Row 1 is chips; a tap speaks its text through the engine.
        assertEquals("chips", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        list.getChildAt(1).findViewById<View>(R.id.rootConstraint).performLongClick()
        // The first popup item is edit, which starts AddPhrase carrying the row's text and id.
        choosePopupItem(0) // edit
        val edit = shadowOf(screen).nextStartedActivity
        assertEquals(AddPhrase::class.java.name, edit.component!!.className)
        assertEquals(listOf("CATEGORY", "chips"), listOf(edit.getStringExtra("ORIGIN"), edit.getStringExtra("PHRASETOEDIT")))
        val chipsId = edit.getIntExtra("CATEGORYPHRASEID", -1)

        list.getChildAt(0).findViewById<View>(R.id.rootConstraint).performLongClick()
        // The second item is delete; removing bread must leave only chips' id in the database, and
        // the list must shrink to one row.
        choosePopupItem(1) // delete
        val food = database.catPhraseDao().getPhraseFromCategory("Food")
        assertEquals(listOf(chipsId), food.await { it.size == 1 }.map { it.id })
        until { list.childCount == 1 }

        shadowOf(screen).clickMenuItem(R.id.deleteCategory)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        food.await { it.isEmpty() }
        database.catDao().getAllCategories().await { it.isEmpty() }
        until { screen.isFinishing }
    }

    @Test
    fun aVoiceIsChosenByLocaleTriedAndSelected() {
        // an engine shut down and started again still fills the voice table
        MyVoiceApplication.ttsManager.destroyTTS()
        // The engine is shut down and started again before any voice is added.
        MyVoiceApplication.ttsManager.initTTS(app)
        // The fifth constructor argument is requiresNetworkConnection: voice a needs the network
        // and voice b does not.
        ShadowTextToSpeech.addVoice(Voice("en-us-x-a", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, true, emptySet()))
        ShadowTextToSpeech.addVoice(Voice("en-us-x-b", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        ShadowTextToSpeech.addVoice(Voice("fr-fr-x-a", Locale.FRANCE, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        val locales = start<ChooseLocaleActivity>()
        val localeList = locales.findViewById<RecyclerView>(R.id.localeRV)
        // Three voices in two locales give two locale rows, US first.
        until { localeList.childCount == 2 }
        assertEquals(listOf(Locale.US.displayName, Locale.FRANCE.displayName), rowTexts(localeList))
        localeList.getChildAt(0).performClick()
        val request = shadowOf(locales).nextStartedActivityForResult.intent

        // The detail screen is built from the very intent that the locale screen started for a
        // result.
        val voices = Robolectric.buildActivity(ChooseVoiceDetailActivity::class.java, request).setup().get()
        val voiceList = voices.findViewById<RecyclerView>(R.id.voiceDetailRV)
        until { voiceList.childCount == 2 }
        assertEquals(View.GONE, voices.findViewById<View>(R.id.selectButton).visibility)
        // A tap on b plays the test phrase with b and makes the select button visible.
        row(voiceList, "en-us-x-b").performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("Hello, this is a test", tts.lastSpokenText)
        assertEquals("en-us-x-b", tts.currentVoice.name)

        voices.findViewById<View>(R.id.selectButton).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(voices).resultCode)
        assertEquals("en-us-x-b", settings.voiceDetail)
        // The network flag is stored later than the detail, so the test waits for it to become
        // false, which is voice b's value.
        until { settings.voiceRequiresNetwork == false }
        // A placeholder locale is stored first, so the next assertion proves that the locale
        // screen, on RESULT_OK, writes the tapped locale's display name and finishes.
        settings.voiceLocale = "none"
        shadowOf(locales).receiveResult(request, Activity.RESULT_OK, null)
        assertEquals(Locale.US.displayName, settings.voiceLocale)
        assertTrue(locales.isFinishing)
    }

    @Test
    fun onboardingFinishMakesTheTriedVoiceActiveAndFinishOrSkipOpenTheMainView() {
        val screen = start<OnboardingActivity>()
        startEngine()
        val next = screen.findViewById<TextView>(R.id.btn_next_step)
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        // Page 0 must show three locale rows before ENGLISH is tapped.
        pager.page().findViewById<RecyclerView>(R.id.localeRV).awaitRows(3).tap(ENGLISH)
        next.performClick()
        settle()
        // settle lets the pager finish moving, so page() now returns page 1.
        assertEquals(1, pager.currentItem)
        pager.page().findViewById<RecyclerView>(R.id.localeRV).awaitRows(2).tap("en-us-x-local")
        next.performClick()
        // On the last page the next button reads Finish.
        assertEquals(listOf(2, app.getString(R.string.finish)), listOf(pager.currentItem, next.text.toString()))
        next.performClick()
        idle()
        assertTrue(screen.isFinishing)
        // Finish stores the tried voice, and the network flag arrives later, so the test waits for
        // it.
        until { !settings.voiceRequiresNetwork }
        assertEquals(listOf(ENGLISH, "en-us-x-local", false), listOf(settings.voiceLocale, settings.voiceDetail, settings.isFirstTime))
        assertEquals(R.id.mainView, openedMainActivity(screen).destination())

        // isFirstTime is set back, so the onboarding can run again for the skip path.
        settings.isFirstTime = true
        val skipped = start<OnboardingActivity>()
        skipped.findViewById<View>(R.id.text_skip).performClick()
        assertTrue(skipped.isFinishing)
        assertEquals(R.id.mainView, openedMainActivity(skipped).destination())
    }

    /** The MainActivity that [screen] started, started in turn. */
    private fun openedMainActivity(screen: Activity): MainActivity {
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The MainActivity is built from the recorded intent, so any extras it carries reach the
        // new activity.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun settingsScreensStoreResetAndStartTheirIntents() {
        // Stored before the screen starts, so the screen reads 20 and 128 when it opens.
        settings.setTextSize(20)
        settings.setAlpha(128)
        val style = start<TextStyleActivity>()
        val size = style.findViewById<Slider>(R.id.sizeSlider)
        // A touch position means nothing until the slider has been laid out and has a width.
        until { size.width > 0 }
        assertEquals(20f, size.value)
        // ushr 24 keeps the colour's top 8 bits, the alpha, which must match the stored 128.
        assertEquals(128, style.findViewById<TextView>(R.id.textStylingText).currentTextColor ushr 24)
        touch(size, MotionEvent.ACTION_DOWN)
        touch(size, MotionEvent.ACTION_UP)
        // A press and release at the slider's right end, and the test expects 60 stored as the
        // text size.
        assertEquals(60, settings.getTextSize())

        settings.isFirstTime = false
        val reset = start<ResetActivity>()
        reset.findViewById<View>(R.id.resetButton).performClick()
        assertTrue(settings.isFirstTime)
        assertTrue(reset.isFinishing)

        val help = start<GetHelpActivity>()
        help.findViewById<View>(R.id.getGoogleTTSButton).performClick()
        assertEquals("market://details?id=com.google.android.tts", shadowOf(help).nextStartedActivity.dataString)
        help.findViewById<View>(R.id.setPreferredEngineButton).performClick()
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(help).nextStartedActivity.action)
        help.findViewById<View>(R.id.emailDevButton).performClick()
        // The email button starts a chooser, and the email intent sits inside it as EXTRA_INTENT.
        val email = shadowOf(help).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf("support@speechhelp.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        val about = start<AboutActivity>()
        val texts = texts(about.window.decorView)
        assertTrue(texts.containsAll(listOf(app.getString(R.string.about_description), "Version Code: 91", "Version Name: 1.12.0")))
    }

    @Test
    fun premiumShowsNoProductWithoutAStore() {
        val screen = start<PremiumActivity>()
        idle()
        // With no store under Robolectric, no product is returned, so both purchase buttons stay
        // hidden and premium stays off.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.buyButton).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.offerButtonConstraint).visibility)
        assertFalse(settings.getPurchasedPremium())
    }

    @Test
    fun saveToFileWritesThePhraseSpeech() {
        val screen = start<ViewCategory>("CategoryName" to "Food")
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        val failed = "Save failed, please ensure you entered a file name"
        // below Android 10 the engine writes by file name and answers later, on its own thread
        val file = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceApp"), "greeting.mp3")
        saveAudio(screen, "greeting", Build.VERSION_CODES.P) { it.onDone("good morning") }
        assertEquals(listOf("good morning", file), listOf(tts.lastSynthesizeToFileText, tts.lastSynthesizeToFile))
        assertEquals("File saved under $file", ShadowToast.getTextOfLatestToast())
        saveAudio(screen, "again", Build.VERSION_CODES.P) { it.onError("good morning", TextToSpeech.ERROR_SYNTHESIS) }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        // later ones hand the engine a MediaStore file descriptor, which the engine here refuses: the app says so
        val toasts = ShadowToast.shownToastCount()
        // No answer thread here, so the result depends on how the engine handles the descriptor.
        saveAudio(screen, "later", Build.VERSION.SDK_INT, null)
        // The failure toast comes later, so the test waits until the toast count passes the count
        // read before the save.
        until { ShadowToast.shownToastCount() > toasts }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
    }

    private inline fun <reified A : Activity> start(vararg extras: Pair<String, Any?>): A {
        // bundleOf accepts only the value types a Bundle can hold and throws for any other kind of
        // value.
        val intent = Intent(app, A::class.java).putExtras(bundleOf(*extras))
        // setup runs create through resume; idle then runs the work the screen posted to the main
        // looper.
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }
    }

    private fun savePhrase(text: String, vararg extras: Pair<String, Any?>) {
        val screen = start<AddPhrase>(*extras)
        val field = screen.findViewById<EditText>(R.id.textEntryET)
        // An edit must open with the old text already in the field; a new phrase opens with an
        // empty field.
        assertEquals(extras.toMap()["PHRASETOEDIT"] ?: "", field.text.toString())
        field.setText(text)
        screen.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(screen.isFinishing)
    }

    /**
     * Runs every task queued on the main looper, which Robolectric holds until asked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Saves the phrase as [name] through the older save dialog on Android [sdk]; the engine gives [answer] to the file request from a thread of its own. */
    private fun saveAudio(screen: Activity, name: String, sdk: Int, answer: ((UtteranceProgressListener) -> Unit)?) {
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The daemon thread polls every 5 ms until the engine has been asked for this name's file,
        // then answers from its own thread, as the engine would.
        if (answer != null) thread(isDaemon = true) {
            // The calls use distinct names, so each thread waits for its own request and not for
            // an earlier one.
            while (tts.lastSynthesizeToFile?.name != "$name.mp3") Thread.sleep(5)
            answer(tts.utteranceProgressListener)
        }
        val realSdk = Build.VERSION.SDK_INT
        // SDK_INT is faked only while the dialog is built and confirmed, so the save takes that
        // version's branch.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        try {
            SaveToFileDialog(screen, MyVoiceApplication.ttsManager, "good morning").saveToFileDialog()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            dialog.getInputField().setText(name)
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
        } finally {
            // In finally, so the real value returns even when the dialog throws.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", realSdk)
        }
        idle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * The first non-empty text of each row; a row with none throws NoSuchElementException.
     */
    private fun rowTexts(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).first { text -> text.isNotEmpty() } }

    /**
     * The first row whose text views include text exactly; throws when no row has it.
     */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /** Taps item [index] of the popup menu that is showing (AppCompat's list popup, a window of its own). */
    private fun choosePopupItem(index: Int) {
        idle()
        // The popup is a window of its own, outside the activity's views, so every root the window
        // manager holds is searched.
        val windows = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.map { global.getRootView(it) } }
        // The last ListView found is taken as the popup's list.
        val menu = windows.flatMap { views(it) }.filterIsInstance<ListView>().last()
        menu.performItemClick(null, index, menu.adapter.getItemId(index))
        idle()
    }

    /** A touch at the right end of [view]. */
    private fun touch(view: View, action: Int) {
        // x = width - 1 is the view's rightmost pixel and y its vertical middle; both times are 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width - 1f, view.height / 2f, 0))
    }
}
