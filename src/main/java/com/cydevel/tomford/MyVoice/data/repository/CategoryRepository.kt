/*
 * Declares the storage contract for categories: all categories as a Flow or LiveData, suspend
 * writes, and the largest stored order value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.lifecycle.LiveData
import com.cydevel.tomford.MyVoice.classes.Category
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    fun getAllCategoriesFlow(): Flow<List<Category>>

    // Writes
    suspend fun insertCategory(category: Category)
    suspend fun updateCategories(categories: List<Category>)
    suspend fun deleteCategory(categoryName: String)

    suspend fun getLargestOrder(): Int

    fun getAllCategories(): LiveData<List<Category>>
}
