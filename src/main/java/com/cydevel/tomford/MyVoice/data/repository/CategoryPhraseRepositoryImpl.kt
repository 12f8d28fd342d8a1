/*
 * Forwards each repository call to CatPhraseDao. Every suspend write and the order lookup runs on
 * the injected dispatcher through withContext. Reads either return the DAO's LiveData as is or
 * adapt it into a Flow.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase
import com.cydevel.tomford.MyVoice.interfaces.CatPhraseDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Dispatchers.IO is the default, so callers can invoke the suspend methods from the main thread
 * without blocking it.
 */
class CategoryPhraseRepositoryImpl(
    private val dao: CatPhraseDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CategoryPhraseRepository {

    override fun getPhrasesFromCategory(category: String): LiveData<List<CategoryPhrase>> =
        dao.getPhraseFromCategory(category)

    override fun getPhrasesFromCategoryFlow(category: String): Flow<List<CategoryPhrase>> =
        dao.getPhraseFromCategory(category)
            .asFlow()
            .map { it ?: emptyList() }
            .flowOn(dispatcher)

    override suspend fun insertCategoryPhrase(categoryPhrase: CategoryPhrase) = withContext(dispatcher) {
        dao.insertCategoryPhrase(categoryPhrase)
    }

    override suspend fun updateCategoryPhrases(categoryPhrases: List<CategoryPhrase>) = withContext(dispatcher) {
        // The DAO's update gets a fresh mutable copy of the list, which leaves the caller's list
        // untouched.
        dao.update(categoryPhrases.toMutableList())
    }

    override suspend fun deleteCategoryPhraseById(id: Int) = withContext(dispatcher) {
        dao.deleteCategoryPhraseById(id)
    }

    override suspend fun deleteCategoryPhrases(categoryName: String) = withContext(dispatcher) {
        dao.deleteCategoryPhrases(categoryName)
    }

    override suspend fun updateCategoryPhraseText(id: Int, newText: String) = withContext(dispatcher) {
        // The DAO takes the text before the id, the reverse of this method's parameter order.
        dao.updateCategoryPhraseByID(newText, id)
    }

    override suspend fun getLargestOrder(): Int = withContext(dispatcher) {
        dao.getLargestOrder()
    }
}
