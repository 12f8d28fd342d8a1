/*
 * Room access to the phrases table (favourite phrases, and phrases filed under a category).
 */
package com.cydevel.tomford.MyVoice.interfaces

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cydevel.tomford.MyVoice.classes.Phrase

@Dao
interface DaoAccess {
    /**
     * Only rows whose favourite flag equals the argument are returned, sorted by the `order`
     * column. The column name is in backticks because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM phrases WHERE favourite = :favourite ORDER BY `order`")
    fun getAllFavPhrases(favourite: Boolean): LiveData<List<Phrase>>

    @Insert
    fun insertPhrase(phrase: Phrase)

    /**
     * Room matches each phrase to its row by primary key. A phrase with no matching row changes
     * nothing.
     */
    @Update
    fun update(phrases: MutableList<Phrase>)

    @Query("UPDATE phrases SET favourite = :favourite WHERE id = :id")
    fun updateFavourite(favourite: Boolean, id: Int)

    @Query("DELETE FROM phrases WHERE id = :id")
    fun deletePhraseById(id: Int)

    @Query("UPDATE phrases SET phraseText = :newText WHERE id = :id")
    fun updatePhraseByID(newText: String, id: Int)

    @Query("SELECT * FROM phrases WHERE category = :category ORDER BY `order`")
    fun getPhraseFromCategory(category: String): LiveData<List<Phrase>>

    /**
     * This runs the same UPDATE as updatePhraseCategoryByID, with the parameters in the other
     * order. The row gets whatever category the caller passes.
     */
    @Query("UPDATE phrases SET category = :category WHERE id = :id")
    fun removePhraseFromCategory(category: String, id: Int)

    @Query("UPDATE phrases SET category = :category WHERE id = :id")
    fun updatePhraseCategoryByID(id: Int, category: String)

    /**
     * IFNULL turns the NULL of an empty table into 0, so the Int result is always set. For
     * example, no rows gives 0, and orders 1, 3 and 7 give 7.
     */
    @Query("SELECT IFNULL(MAX(`order`), 0) FROM phrases")
    fun getLargestOrder(): Int
}
