/*
 * Room access to the categories table.
 */
package com.cydevel.tomford.MyVoice.interfaces

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cydevel.tomford.MyVoice.classes.Category

@Dao
interface CatDao {
    /**
     * `order` is backquoted because ORDER is an SQL keyword. Room re-emits the list whenever the
     * table changes.
     */
    @Query("SELECT * FROM categories ORDER BY `order`")
    fun getAllCategories(): LiveData<List<Category>>

    @Insert
    fun insertCategory(category: Category)

    /**
     * Room matches each row by its primary key.
     */
    @Update
    fun update(categories: MutableList<Category>)

    @Query("DELETE FROM categories WHERE categoryName = :categoryName")
    fun deleteCategory(categoryName: String)

    /**
     * IFNULL turns the empty-table NULL into 0, so an empty table returns 0 instead of failing the
     * Int return.
     */
    @Query("SELECT IFNULL(MAX(`order`), 0) FROM categories")
    fun getLargestOrder(): Int
}
