/*
 * Builds each repository from DatabaseModule and RepositoryModule over one Room database, then
 * checks its inserts, ordered queries, updates and deletes. Results that come back as LiveData are
 * read through await, which keeps the main looper running until a value passes the given check.
 * This matters because Room can first deliver an older result. After every test, resetAppState
 * closes the process-wide database and clears its instance, so the next test starts from an empty
 * one.
 */
package com.cydevel.tomford.MyVoice.data

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.classes.PhrasesDatabase
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.di.DatabaseModule
import com.cydevel.tomford.MyVoice.di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The repositories over the Room database, joined as the DI modules join them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    /**
     * Runs once per test instance, against the application Robolectric creates for that test.
     */
    private val database = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())

    @After
    fun closeDatabase() = resetAppState()

    @Test
    fun favouritePhrasesAreListedInOrderAndEdited() = runBlocking {
        val repository = RepositoryModule.providePhraseRepository(DatabaseModule.provideDaoAccess(database))
        repository.insertPhrase(Phrase("second", true, null, 2))
        repository.insertPhrase(Phrase("first", true, null, 1))
        repository.insertPhrase(Phrase("not a favourite", false, "Food", 3))
        // Only favourites are queried here, so the row inserted with false and a category never
        // appears in this list.
        val favourites = repository.getAllFavouritePhrasesLiveData(true)
        // The rows were inserted with order 2 and then 1 and come back as first, second, so the
        // list is sorted by order value and not by insertion.
        assertEquals(listOf("first", "second"), favourites.await { it.size == 2 }.map { it.phraseText })
        // The answer is 3 and not 2, so the largest order counts the non-favourite row as well,
        // across all phrases.
        assertEquals(3, repository.getLargestOrder())

        // a drag swaps the order values of the two rows and stores both
        val (first, second) = favourites.value!!
        // first and second are the row objects read from the LiveData, so they carry their stored
        // ids for the update.
        first.order = 2
        second.order = 1
        repository.updatePhrases(listOf(first, second))
        // The same LiveData re-queries after the update; the check waits for the swapped result
        // instead of taking the stale one.
        assertEquals(listOf("second", "first"), favourites.await { it[0].phraseText == "second" }.map { it.phraseText })

        repository.updatePhraseText(second.id, "edited")
        repository.deletePhraseById(first.id)
        // The check needs both the size and the text, because the delete and the edit can arrive
        // as separate emissions.
        assertEquals(listOf("edited"), favourites.await { it.size == 1 && it[0].phraseText == "edited" }.map { it.phraseText })
    }

    @Test
    fun phrasesMoveInAndOutOfACategory() = runBlocking {
        val repository = RepositoryModule.providePhraseRepository(DatabaseModule.provideDaoAccess(database))
        repository.insertPhrase(Phrase("hello", true, null, 1))
        // The phrase was built without an id, so its stored id is read back from the query result.
        val id = repository.getAllFavouritePhrasesLiveData(true).await { it.isNotEmpty() }[0].id
        repository.updatePhraseCategory(id, "Greetings")
        val inCategory = repository.getPhrasesFromCategory("Greetings")
        assertEquals("hello", inCategory.await { it.isNotEmpty() }[0].phraseText)
        repository.removePhraseFromCategory(id)
        // inCategory is the same LiveData as before, so removing the phrase from the category is
        // seen as a fresh, empty result.
        assertTrue(inCategory.await { it.isEmpty() }.isEmpty())
        repository.updateFavourite(id, false)
        // The phrase still exists but is no longer a favourite, so a new favourites query is
        // empty.
        assertTrue(repository.getAllFavouritePhrasesLiveData(true).await { it.isEmpty() }.isEmpty())
    }

    @Test
    fun categoriesAreListedInOrderReorderedAndDeleted() = runBlocking {
        val repository = RepositoryModule.provideCategoryRepository(DatabaseModule.provideCatDao(database))
        // An empty table reports 0 as its largest order.
        assertEquals(0, repository.getLargestOrder())
        repository.insertCategory(Category("Food", 2))
        repository.insertCategory(Category("Greetings", 1))
        val categories = repository.getAllCategories()
        // Destructuring takes the first two rows; Greetings (order 1) comes before Food (order 2)
        // even though Food was inserted first.
        val (greetings, food) = categories.await { it.size == 2 }
        assertEquals(listOf("Greetings", "Food"), listOf(greetings.categoryName, food.categoryName))
        assertEquals(2, repository.getLargestOrder())

        greetings.order = 2
        food.order = 1
        repository.updateCategories(listOf(greetings, food))
        // With the order values swapped, Food (now 1) leads the list.
        assertEquals("Food", categories.await { it[0].categoryName == "Food" }[0].categoryName)
        repository.deleteCategory("Food")
        assertEquals(listOf("Greetings"), categories.await { it.size == 1 }.map { it.categoryName })
    }

    @Test
    fun categoryPhrasesBelongToTheirCategory() = runBlocking {
        val repository = RepositoryModule.provideCategoryPhraseRepository(DatabaseModule.provideCatPhraseDao(database))
        repository.insertCategoryPhrase(CategoryPhrase("chips", "Food", 2))
        repository.insertCategoryPhrase(CategoryPhrase("bread", "Food", 1))
        repository.insertCategoryPhrase(CategoryPhrase("hi", "Greetings", 5))
        val food = repository.getPhrasesFromCategory("Food")
        val (bread, chips) = food.await { it.size == 2 }
        assertEquals(listOf("bread", "chips"), listOf(bread.phraseText, chips.phraseText))
        // 5 comes from the Greetings phrase, so the largest order is taken over every category,
        // not just Food.
        assertEquals(5, repository.getLargestOrder())

        // On this type the order field is mOrder; moving bread to 3 puts it after chips at 2.
        bread.mOrder = 3
        repository.updateCategoryPhrases(listOf(bread))
        repository.updateCategoryPhraseText(chips.id, "crisps")
        assertEquals(listOf("crisps", "bread"), food.await { it[0].phraseText == "crisps" }.map { it.phraseText })
        repository.deleteCategoryPhraseById(bread.id)
        assertEquals(1, food.await { it.size == 1 }.size)
        // Only Food's phrases are removed; the check after it shows the Greetings phrase survives.
        repository.deleteCategoryPhrases("Food")
        assertTrue(food.await { it.isEmpty() }.isEmpty())
        assertEquals(1, repository.getPhrasesFromCategory("Greetings").await { it.isNotEmpty() }.size)
    }

    @Test
    fun voicesAreFoundByLocaleWithTheirNetworkNeed() = runBlocking {
        val repository = RepositoryModule.provideVoiceRepository(DatabaseModule.provideVoiceDao(database))
        // The French voice has a null network need and a null last field, so the table accepts
        // voices with those values unset.
        repository.insertVoices(listOf(
            Voice(2, "en-us-x-net", "English (United States)", "en_US", true, 400),
            Voice(3, "en-us-x-local", "English (United States)", "en_US", false, 300),
            Voice(4, "fr-fr-x-local", "French (France)", "fr_FR", null, null)))
        // The lookup is by the display name, not by the locale code in the fourth field.
        assertEquals(listOf("en-us-x-net", "en-us-x-local"),
            repository.getVoicesByLocale("English (United States)").map { it.name })
        assertTrue(repository.getVoiceNetworkDetails("English (United States)", "en-us-x-net"))
        assertFalse(repository.getVoiceNetworkDetails("English (United States)", "en-us-x-local"))
        // A stored null network need reads as false, and so does a voice that is not stored at
        // all.
        assertFalse(repository.getVoiceNetworkDetails("French (France)", "fr-fr-x-local"))
        assertFalse(repository.getVoiceNetworkDetails("German (Germany)", "unknown"))

        // the same id replaces the stored voice; deleting clears the table
        repository.insertVoice(Voice(4, "fr-fr-x-net", "French (France)", "fr_FR", true, 500))
        // single() also proves the insert replaced the voice with id 4 rather than adding a second
        // row.
        assertEquals("fr-fr-x-net", repository.getVoicesByLocale("French (France)").single().name)
        repository.deleteAllVoices()
        assertTrue(repository.getAllVoices().await { it.isEmpty() }.isEmpty())
    }
}

/** Waits on the main looper until Room delivers a value that [accept] takes. */
fun <T> LiveData<T>.await(timeoutMs: Long = 10_000, accept: (T) -> Boolean): T {
    // The observer does nothing; it only makes the LiveData active, since Room's LiveData runs its
    // query only while it is observed.
    val observer = Observer<T> { }
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, where LiveData delivers values posted from
            // Room's background thread.
            shadowOf(Looper.getMainLooper()).idle()
            // A null value or one the check rejects is skipped, and the loop tries again.
            value?.let { if (accept(it)) return it }
            // The short sleep gives Room's background executor time to finish the query before the
            // next check.
            Thread.sleep(10)
        }
        // The last value seen is put into the message, so a timeout shows what arrived instead.
        throw AssertionError("no accepted value within $timeoutMs ms; last: $value")
    } finally {
        // The observer is removed on every exit, whether a value is returned or the timeout
        // throws.
        removeObserver(observer)
    }
}

/**
 * Closes what outlives a test in this process: the process-wide database, so that the next test (a new
 * application) opens its own, and AppCompat's registry of this test's activities, which a later night-mode
 * change would otherwise recreate.
 */
fun resetAppState() {
    // Reflection reaches the private static field instance on PhrasesDatabase.
    val instance = PhrasesDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (instance.get(null) as PhrasesDatabase?)?.close()
    // Nulling the field makes the next getDatabaseInstance build a new database instead of handing
    // back the closed one.
    instance.set(null, null)
    (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
}
