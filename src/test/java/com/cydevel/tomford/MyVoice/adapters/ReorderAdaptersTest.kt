/*
 * Checks the drag-to-reorder behaviour shared by the favourites, categories and category-phrases
 * adapters. Each adapter is driven only through the ItemTouchHelperAdapter interface and its
 * onItemClear. The list each adapter reports through its third constructor callback is then
 * compared. Rows must change places while the order values stay with the positions they were in.
 */
package com.cydevel.tomford.MyVoice.adapters

import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.data.resetAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The three reorderable lists' moves: the rows move and each position keeps its order value. */
@RunWith(RobolectricTestRunner::class)
class ReorderAdaptersTest {
    @After
    fun closeDatabase() = resetAppState()

    @Test
    fun movesDownAndUpKeepTheOrderValuesWithThePositions() {
        // Holds the list reported by whichever adapter last called its third callback; each
        // assertion reads it just after that adapter was let go.
        var moved: List<Pair<String, Int>> = emptyList()
        val favourites = FavouritePhrasesAdapter({ _, _, _ -> }, { }, { list -> moved = list.map { it.phraseText to it.order } })
        val categories = CategoriesAdapter({ _, _, _ -> }, { }, { list -> moved = list.map { it.categoryName to it.order } })
        val categoryPhrases = CategoryPhrasesAdapter({ _, _, _ -> }, { }, { list -> moved = list.map { it.phraseText to it.order } })
        // The order values 1, 2, 5 leave a gap, so the assertions show the values are kept per
        // position rather than renumbered from 1.
        favourites.submitList(mutableListOf(Phrase("A", true, null, 1), Phrase("B", true, null, 2), Phrase("C", true, null, 5)))
        categories.submitList(mutableListOf(Category("A", 1), Category("B", 2), Category("C", 5)))
        categoryPhrases.submitList(mutableListOf(CategoryPhrase("A", "Food", 1), CategoryPhrase("B", "Food", 2), CategoryPhrase("C", "Food", 5)))
        val adapters = listOf<Pair<ItemTouchHelperAdapter, () -> Unit>>(
            favourites to favourites::onItemClear, categories to categories::onItemClear, categoryPhrases to categoryPhrases::onItemClear)
        // Worked example: onItemMove(0, 2) turns A,B,C into B,C,A, and the positions keep 1,2,5,
        // giving B→1, C→2, A→5; then moving 2→1 gives B,A,C and 1→0 gives A,B,C back.
        for ((adapter, letGo) in adapters) {
            adapter.onItemMove(0, 2)
            // The callback's result is read only after onItemClear, the drop at the end of a drag,
            // so several moves can come before one report.
            letGo()
            assertEquals(listOf("B" to 1, "C" to 2, "A" to 5), moved)
            adapter.onItemMove(2, 1)
            adapter.onItemMove(1, 0)
            letGo()
            assertEquals(listOf("A" to 1, "B" to 2, "C" to 5), moved)
        }
    }
}
