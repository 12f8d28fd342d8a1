/*
 * The categories for the categories screen: the list in its stored order, and the write of a
 * reordered list.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cydevel.tomford.MyVoice.classes.Category
import com.cydevel.tomford.MyVoice.data.repository.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    val allCategories: LiveData<List<Category>> = categoryRepository.getAllCategories()

    /** Stores the order values of a reordered list. */
    suspend fun updateAll(categories: List<Category>) {
        categoryRepository.updateCategories(categories)
    }
}
