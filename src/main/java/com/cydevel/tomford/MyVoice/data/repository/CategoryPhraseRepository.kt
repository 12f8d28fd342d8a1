/*
 * Declares the storage contract for phrases grouped under a named category. Reads return
 * observable streams (LiveData or Flow), while writes and the order lookup are suspend calls made
 * from a coroutine.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.lifecycle.LiveData
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import kotlinx.coroutines.flow.Flow

interface CategoryPhraseRepository {
    fun getPhrasesFromCategory(category: String): LiveData<List<CategoryPhrase>>
    fun getPhrasesFromCategoryFlow(category: String): Flow<List<CategoryPhrase>>

    suspend fun insertCategoryPhrase(categoryPhrase: CategoryPhrase)
    suspend fun updateCategoryPhrases(categoryPhrases: List<CategoryPhrase>)
    suspend fun deleteCategoryPhraseById(id: Int)
    suspend fun deleteCategoryPhrases(categoryName: String)
    suspend fun updateCategoryPhraseText(id: Int, newText: String)

    /**
     * Suspends and returns the largest stored order value.
     */
    suspend fun getLargestOrder(): Int
}
