/*
 * Room access to the phrases of the categories.
 */
package com.cydevel.tomford.MyVoice.interfaces

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cydevel.tomford.MyVoice.classes.CategoryPhrase

@Dao
interface CatPhraseDao {
    /**
     * Only this category's rows, sorted by mOrder. Room re-runs the query whenever the table
     * changes.
     */
    @Query("SELECT * FROM category_phrases WHERE categoryName = :categoryName ORDER BY mOrder")
    fun getPhraseFromCategory(categoryName: String): LiveData<List<CategoryPhrase>>

    @Insert
    fun insertCategoryPhrase(categoryPhrase: CategoryPhrase)

    /**
     * Rows are matched by primary key, and this is how the reordered mOrder values get stored.
     */
    @Update
    fun update(categoryPhrases: MutableList<CategoryPhrase>)

    @Query("DELETE FROM category_phrases WHERE id = :id")
    fun deleteCategoryPhraseById(id: Int)

    /**
     * ViewCategoryFragment calls this before deleteCategory, so the phrases are removed ahead of
     * their category.
     */
    @Query("DELETE FROM category_phrases WHERE categoryName = :categoryName")
    fun deleteCategoryPhrases(categoryName: String)

    /**
     * Changes only the text; the row keeps its category and mOrder.
     */
    @Query("UPDATE category_phrases SET phraseText = :newText WHERE id = :id")
    fun updateCategoryPhraseByID(newText: String, id: Int)

    /**
     * The maximum is taken across every category, not only one. An empty table gives 0.
     */
    @Query("SELECT IFNULL(MAX(mOrder), 0) FROM category_phrases")
    fun getLargestOrder(): Int
}
