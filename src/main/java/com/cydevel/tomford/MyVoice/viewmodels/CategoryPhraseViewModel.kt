/*
 * The categories and their phrases for the add-category, add-phrase and category screens: a
 * category's phrases in their stored order, and the writes. A new category or phrase goes to the
 * end: its order is the largest stored order + 1. The writes are suspend calls on the repositories'
 * dispatcher.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.data.repository.CategoryPhraseRepository
import com.cydevel.tomford.MyVoice.data.repository.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryPhraseViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val categoryPhraseRepository: CategoryPhraseRepository
) : ViewModel() {

    fun getAllCategoryPhrases(categoryName: String): LiveData<List<CategoryPhrase>> =
        categoryPhraseRepository.getPhrasesFromCategory(categoryName)

    suspend fun insertCategory(category: Category) {
        category.order = categoryRepository.getLargestOrder() + 1
        categoryRepository.insertCategory(category)
    }

    suspend fun insertCategoryPhrase(categoryPhrase: CategoryPhrase) {
        categoryPhrase.order = categoryPhraseRepository.getLargestOrder() + 1
        categoryPhraseRepository.insertCategoryPhrase(categoryPhrase)
    }

    suspend fun updateCategoryPhraseById(phraseText: String, id: Int) {
        categoryPhraseRepository.updateCategoryPhraseText(id, phraseText)
    }

    /**
     * Deletes the phrase, then numbers the others of categoryPhrases (the shown list) 1, 2, 3...
     * in their order, so the category's order values stay without gaps.
     */
    suspend fun deleteCategoryPhraseById(id: Int, categoryPhrases: MutableList<CategoryPhrase>) {
        categoryPhraseRepository.deleteCategoryPhraseById(id)
        val remaining = categoryPhrases.filter { it.id != id }.sorted()
        remaining.forEachIndexed { index, categoryPhrase -> categoryPhrase.order = index + 1 }
        if (remaining.isNotEmpty()) {
            categoryPhraseRepository.updateCategoryPhrases(remaining)
        }
    }

    /** Stores the order values of a reordered list. */
    suspend fun updateAll(categoryPhrases: List<CategoryPhrase>) {
        categoryPhraseRepository.updateCategoryPhrases(categoryPhrases)
    }

    suspend fun deleteCategoryPhrases(categoryName: String) {
        categoryPhraseRepository.deleteCategoryPhrases(categoryName)
    }

    suspend fun deleteCategory(categoryName: String) {
        categoryRepository.deleteCategory(categoryName)
    }
}
