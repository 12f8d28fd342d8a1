/*
 * Tests the favourites, categories and single-category screens as a returning user of
 * MainActivity, with the TTS engine already started. Each test seeds data through a ViewModel from
 * ViewModelProvider(activity) inside runBlocking. It then acts on the screen: taps, long-press
 * popup menus, drags on a row's handle and the add screen's save. Results are checked twice, on
 * screen through texts() and in storage through a stored lambda that awaits an exact list of
 * (text, order) pairs. The private helpers look views up inside the NavHostFragment's current
 * fragment, so they follow navigation.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.data.await
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.destination
import com.cydevel.tomford.MyVoice.startApp
import com.cydevel.tomford.MyVoice.viewmodels.CategoryPhraseViewModel
import com.cydevel.tomford.MyVoice.viewmodels.CategoryViewModel
import com.cydevel.tomford.MyVoice.viewmodels.PhraseListViewModel
import java.time.Duration
import kotlin.math.sign
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech

/** The favourites, categories and category screens, driven through MainActivity as a person would. */
@RunWith(RobolectricTestRunner::class)
class PhrasesAndCategoriesTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads the last engine instance at that moment, not one captured when
     * the test is built.
     */
    private val tts get() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Before
    fun startAsReturningUser() {
        (RuntimeEnvironment.getApplication() as MyVoiceApplication).preferencesHelper.isFirstTime = false
        activity = startApp()
        // The engine is only marked ready here, so speaking works in every test.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    @After
    fun closeDatabase() = resetAppState()

    @Test
    fun favouritesAreSpokenReorderedEditedDeletedAndAdded() {
        val phrases = ViewModelProvider(activity)[PhraseListViewModel::class.java]
        runBlocking {
            // Each phrase is given order 0, yet the checks below find the favourites at 1, 2, 3
            // and the non-favourite at 4, so an order is set on insert.
            for (text in listOf("hello", "thank you", "goodbye")) phrases.insertPhrase(Phrase(text, true, null, 0))
            phrases.insertPhrase(Phrase("not a favourite", false, null, 0))
        }
        // Compares texts and orders together and in order; a list with the right texts but
        // different orders does not count.
        val stored = { expected: List<Pair<String, Int>> -> phrases.favouritePhrases.await { it.map { p -> p.phraseText to p.order } == expected } }
        tab(R.id.phrasesFragment)
        // A lambda rather than a value, so after navigating away and back it finds the list that
        // is shown now.
        val list = { view<RecyclerView>(R.id.favPhrasesRV) }
        until { list().texts() == listOf("hello", "thank you", "goodbye") }

        list().row(1).performClick()
        assertEquals("thank you", tts.lastSpokenText)
        // The stop button appears while speaking, so the test waits for it before pressing it.
        until { view<View>(R.id.stopFAB).visibility == View.VISIBLE }
        view<View>(R.id.stopFAB).performClick()
        assertTrue(tts.isStopped)

        // Moving row 0 to row 2 puts hello last, and the three favourites are numbered 1, 2, 3
        // again.
        list().drag(0, 2)
        stored(listOf("thank you" to 1, "goodbye" to 2, "hello" to 3))
        until { list().texts() == listOf("thank you", "goodbye", "hello") }

        // Edit opens the add screen filled with the row's text; saving "thanks" keeps its order 1.
        list().row(0).menu(R.id.edit)
        assertEquals(R.id.addPhraseFragment, activity.destination())
        assertEquals("thank you", view<EditText>(R.id.textEntryET).text.toString())
        save("thanks")
        until { activity.destination() == R.id.phrasesFragment }
        stored(listOf("thanks" to 1, "goodbye" to 2, "hello" to 3))

        // Deleting goodbye (order 2) does not renumber the others: thanks stays 1 and hello stays
        // 3.
        list().row(1).menu(R.id.delete)
        stored(listOf("thanks" to 1, "hello" to 3))

        // The add screen opened from the toolbar gets origin FAVOURITES as its argument.
        shadowOf(activity).clickMenuItem(R.id.addPhrase)
        idle()
        assertEquals("FAVOURITES", AddPhraseFragmentArgs.fromBundle(current().requireArguments()).origin)
        // An empty text shows the error and the screen stays open.
        save("")
        assertEquals(View.VISIBLE, view<View>(R.id.phraseError).visibility)
        assertEquals(R.id.addPhraseFragment, activity.destination())
        save("see you")
        // a new favourite goes last: the largest stored order (the non-favourite's 4) + 1
        until { activity.destination() == R.id.phrasesFragment }
        stored(listOf("thanks" to 1, "hello" to 3, "see you" to 5))
        until { list().texts() == listOf("thanks", "hello", "see you") }
    }

    @Test
    fun categoriesAreAddedReorderedAndOpened() {
        val categories = ViewModelProvider(activity)[CategoryViewModel::class.java]
        val stored = { expected: List<Pair<String, Int>> -> categories.allCategories.await { it.map { c -> c.categoryName to c.order } == expected } }
        tab(R.id.categoriesFragment)
        // With no categories, the empty-state card is what shows.
        until { view<View>(R.id.emptyStateCard).visibility == View.VISIBLE }

        view<View>(R.id.addCategoryEmptyStateButton).performClick()
        idle()
        assertEquals(R.id.addCategoryFragment, activity.destination())
        save("")
        assertEquals(View.VISIBLE, view<View>(R.id.categoryError).visibility)
        // Saving an empty name stores no category.
        stored(emptyList())
        save("Food")
        until { activity.destination() == R.id.categoriesFragment }
        // the toolbar's add item and the add screen's round buttons show their words
        val add = activity.findViewById<TextView>(R.id.addPhrase)
        assertEquals("Add", add.text.toString())
        add.performClick()
        idle()
        // Each round button's label is the second child of the button's parent.
        assertEquals(listOf("Clear", "Save"), listOf(R.id.clearButton, R.id.saveButton).map {
            ((view<View>(it).parent as ViewGroup).getChildAt(1) as TextView).text.toString()
        })
        save("Drinks")
        val list = { view<RecyclerView>(R.id.categoriesRV) }
        until { activity.destination() == R.id.categoriesFragment && list().texts() == listOf("Food", "Drinks") }
        // New categories go last in turn: Food 1, then Drinks 2.
        stored(listOf("Food" to 1, "Drinks" to 2))
        // The empty-state card is hidden again once the list has rows.
        assertEquals(View.GONE, view<View>(R.id.emptyStateCard).visibility)

        // Moving Drinks up to the top swaps the two orders.
        list().drag(1, 0)
        stored(listOf("Drinks" to 1, "Food" to 2))
        until { list().texts() == listOf("Drinks", "Food") }

        list().row(1).performClick()
        idle()
        assertEquals(R.id.viewCategoryFragment, activity.destination())
        // The category screen puts the category's name in the action bar.
        assertEquals("Food", activity.supportActionBar!!.title)
    }

    @Test
    fun aCategorysPhrasesAreSpokenAddedReorderedEditedDeletedAndTheCategoryDeleted() {
        val categories = ViewModelProvider(activity)[CategoryPhraseViewModel::class.java]
        runBlocking {
            // Categories and phrases get order 0 here as well; the checks only compare the orders
            // that come out.
            categories.insertCategory(Category("Food", 0))
            categories.insertCategory(Category("Drinks", 0))
            for (text in listOf("bread", "chips")) categories.insertCategoryPhrase(CategoryPhrase(text, "Food", 0))
            categories.insertCategoryPhrase(CategoryPhrase("tea", "Drinks", 0))
        }
        val food = categories.getAllCategoryPhrases("Food")
        // food awaits Food's phrases only; tea in Drinks never shows up in it.
        val stored = { expected: List<Pair<String, Int>> -> food.await { it.map { p -> p.phraseText to p.order } == expected } }
        tab(R.id.categoriesFragment)
        until { view<RecyclerView>(R.id.categoriesRV).texts() == listOf("Food", "Drinks") }
        view<RecyclerView>(R.id.categoriesRV).row(0).performClick()
        val list = { view<RecyclerView>(R.id.phrasesRv) }
        until { activity.destination() == R.id.viewCategoryFragment && list().texts() == listOf("bread", "chips") }

        list().row(1).performClick()
        assertEquals("chips", tts.lastSpokenText)

        shadowOf(activity).clickMenuItem(R.id.addPhrase)
        idle()
        // Adding from a category passes origin CATEGORY and that category's name.
        assertEquals(AddPhraseFragmentArgs("CATEGORY", "Food"), AddPhraseFragmentArgs.fromBundle(current().requireArguments()))
        save("soup")
        until { activity.destination() == R.id.viewCategoryFragment && list().texts() == listOf("bread", "chips", "soup") }

        list().drag(2, 0)
        // After soup moves from last to first, the stored orders are soup 1, bread 2 and chips 4;
        // this check compares exact numbers and allows gaps.
        stored(listOf("soup" to 1, "bread" to 2, "chips" to 4))

        list().row(1).menu(R.id.edit)
        assertEquals("bread", view<EditText>(R.id.textEntryET).text.toString())
        save("toast")
        until { activity.destination() == R.id.viewCategoryFragment && list().texts() == listOf("soup", "toast", "chips") }
        list().row(0).menu(R.id.delete)
        // the others are numbered again from 1
        stored(listOf("toast" to 1, "chips" to 2))

        shadowOf(activity).clickMenuItem(R.id.deleteCategory)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        idle()
        assertEquals(R.id.viewCategoryFragment, activity.destination())
        shadowOf(activity).clickMenuItem(R.id.deleteCategory)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        until { activity.destination() == R.id.categoriesFragment && view<RecyclerView>(R.id.categoriesRV).texts() == listOf("Drinks") }
        // Food's phrases are gone with their category.
        stored(emptyList())
        // Phrases in the other category are kept.
        assertEquals(listOf("tea"), categories.getAllCategoryPhrases("Drinks").await { it.isNotEmpty() }.map { it.phraseText })
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tab(id: Int) {
        activity.binding.bottomNav.selectedItemId = id
        idle()
    }

    /**
     * The NavHostFragment's primaryNavigationFragment is the fragment of the destination now
     * shown; !! fails the test if there is none.
     */
    private fun current() =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Searching only the current fragment's view means an id used on several screens finds the one
     * on screen.
     */
    private fun <T : View> view(id: Int): T = current().requireView().findViewById(id)

    /** Types [text] in the add screen's field and presses save. */
    private fun save(text: String) {
        // The first idle lets the add screen finish showing; the last lets the save's checks or
        // navigation take effect.
        idle()
        view<EditText>(R.id.textEntryET).setText(text)
        view<View>(R.id.saveButton).performClick()
        idle()
    }

    private fun RecyclerView.texts() = (0 until childCount).map {
        // Only rows that are laid out as children are read, in child order; category rows hold
        // their name under localeName, phrase rows under phraseText.
        getChildAt(it).findViewById<TextView>(if (id == R.id.categoriesRV) R.id.localeName else R.id.phraseText).text.toString()
    }

    private fun RecyclerView.row(position: Int): View {
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        // The row's rootConstraint takes the clicks when the row has one; otherwise the whole item
        // view does.
        return item.findViewById(R.id.rootConstraint) ?: item
    }

    /** Long-presses the row and chooses [itemId] in its popup menu. */
    private fun View.menu(itemId: Int) {
        performLongClick()
        idle()
        // The popup's content is either the ListView itself or a view that holds one under
        // android.R.id.list.
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val list = content as? ListView ?: content.findViewById<ListView>(android.R.id.list)
        // Finds the menu entry by item id, not by position, so the order of the menu's entries
        // does not matter.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        list.performItemClick(null, position, 0)
        idle()
    }

    /** Presses the drag handle of row [from], moves it to row [to] and lets go, as a finger does. */
    private fun RecyclerView.drag(from: Int, to: Int) {
        val source = findViewHolderForAdapterPosition(from)!!.itemView
        val handle = source.findViewById<View>(R.id.dragHandle)
        // Centre of the handle in the list's coordinates: the row's left, plus the handle parent's
        // left inside the row, plus the handle's own left and half its width.
        val x = (source.left + handle.left + handle.width / 2 + (handle.parent as View).left).toFloat()
        // The touch starts at the row's vertical middle.
        val startY = (source.top + source.height / 2).toFloat()
        // just past the target row (its far edge), not past the list's edge, where the list scrolls
        val distance = findViewHolderForAdapterPosition(to)!!.itemView.top - source.top + (to - from).sign * 2
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            // All events share one down time, as the events of one gesture do.
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        touch(MotionEvent.ACTION_DOWN, startY)
        // Ten moves of a tenth each, with 20 ms of looper time between them, so the touch helper
        // sees a steady drag.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, startY + distance * step / 10f)
        touch(MotionEvent.ACTION_UP, startY + distance)
        // A second of looper time lets the drop animation and the new orders take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
