/*
 * Gets the phrase and category view models from the started activity and checks the order each
 * insert is given and the effect of deleting one category phrase. Each read passes await a
 * condition that the expected list meets.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.ViewModelProvider
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.data.await
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.startApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phrase and category view models as the app's DI graph makes them, over its database. */
@RunWith(RobolectricTestRunner::class)
class PhraseViewModelsTest {
    @After
    fun closeDatabase() = resetAppState()

    @Test
    fun newItemsGoAfterTheLargestOrderAndADeletedPhraseLeavesTheOtherCategoriesAlone() = runBlocking {
        (RuntimeEnvironment.getApplication() as MyVoiceApplication).preferencesHelper.isFirstTime = false
        // Scoped to the started activity, so the three view models share the same activity store.
        val models = ViewModelProvider(startApp())
        val favourites = models[PhraseListViewModel::class.java]
        val categories = models[CategoryPhraseViewModel::class.java]

        // The given orders 7 and 0 are ignored. Each insert takes the next order after the
        // largest, so the phrases get 1 and then 2.
        favourites.insertPhrase(Phrase("hello", true, null, 7))
        favourites.insertPhrase(Phrase("bye", true, null, 0))
        assertEquals(listOf("hello" to 1, "bye" to 2), favourites.favouritePhrases.await { it.size == 2 }.map { it.phraseText to it.order })

        // Categories count on their own, so they start again at 1.
        categories.insertCategory(Category("Food", 0))
        categories.insertCategory(Category("Drinks", 0))
        assertEquals(listOf("Food" to 1, "Drinks" to 2),
            models[CategoryViewModel::class.java].allCategories.await { it.size == 2 }.map { it.categoryName to it.order })

        categories.insertCategoryPhrase(CategoryPhrase("bread", "Food", 0))
        // "tea" gets 2 after "bread" got 1, so category-phrase orders count across all categories,
        // not per category.
        categories.insertCategoryPhrase(CategoryPhrase("tea", "Drinks", 0))
        val food = categories.getAllCategoryPhrases("Food").await { it.isNotEmpty() }
        // The Drinks list is kept so the same source can be read again after the delete.
        val drinks = categories.getAllCategoryPhrases("Drinks")
        assertEquals(2, drinks.await { it.isNotEmpty() }.single().order)
        categories.deleteCategoryPhraseById(food.single().id, food.toMutableList())
        assertEquals(emptyList<CategoryPhrase>(), categories.getAllCategoryPhrases("Food").await { it.isEmpty() })
        // "tea" keeps order 2, so deleting in Food does not renumber other categories. await {
        // true } takes the current value.
        assertEquals(listOf("tea" to 2), drinks.await { true }.map { it.phraseText to it.order })
    }
}
