/*
 * Wraps a CatDao so that category reads come back as LiveData or Flow and category writes become
 * suspend calls. Every write, and the largest-order query, runs inside withContext on the injected
 * dispatcher (IO by default), so callers can invoke them from the main thread. The Flow variant
 * turns the DAO's LiveData into a flow and moves its upstream work onto that same dispatcher.
 * Tests can pass another dispatcher in place of IO.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.interfaces.CatDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CategoryRepositoryImpl(
    private val dao: CatDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CategoryRepository {

    /**
     * Handed straight through from the DAO, with no dispatcher switch and no null replacement.
     */
    override fun getAllCategories(): LiveData<List<Category>> = dao.getAllCategories()

    // Flow variant that emits an empty list in place of null
    override fun getAllCategoriesFlow(): Flow<List<Category>> =
        dao.getAllCategories().asFlow()
            .map { it ?: emptyList() }
            .flowOn(dispatcher)

    override suspend fun insertCategory(category: Category): Unit =
        withContext(dispatcher) { dao.insertCategory(category) }

    /**
     * toMutableList builds a new list, so the DAO receives a copy rather than the caller's list.
     */
    override suspend fun updateCategories(categories: List<Category>): Unit =
        withContext(dispatcher) { dao.update(categories.toMutableList()) }

    override suspend fun deleteCategory(categoryName: String): Unit =
        withContext(dispatcher) { dao.deleteCategory(categoryName) }

    override suspend fun getLargestOrder(): Int =
        withContext(dispatcher) { dao.getLargestOrder() }
}
