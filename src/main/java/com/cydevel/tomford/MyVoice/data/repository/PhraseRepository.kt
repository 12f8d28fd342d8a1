/*
 * Declares the phrase storage operations. Reads come back as LiveData or Flow for observing, while
 * inserts, updates, deletes and the largest-order lookup are suspend functions that must be called
 * from a coroutine. Single phrases are addressed by Int id, and grouped reads by category String.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.lifecycle.LiveData
import com.cydevel.tomford.MyVoice.classes.Phrase
import kotlinx.coroutines.flow.Flow

interface PhraseRepository {
    fun getAllFavouritePhrasesLiveData(favourite: Boolean): LiveData<List<Phrase>>
    fun getAllFavouritePhrases(): Flow<List<Phrase>>
    suspend fun getLargestOrder(): Int
    fun getPhrasesFromCategory(category: String): LiveData<List<Phrase>>
    suspend fun insertPhrase(phrase: Phrase)
    suspend fun updateFavourite(id: Int, favourite: Boolean)

    suspend fun updatePhrases(phrases: List<Phrase>)

    // Update
    suspend fun updatePhraseText(id: Int, newText: String)
    suspend fun updatePhraseCategory(id: Int, newCategory: String)

    // Delete
    suspend fun deletePhraseById(id: Int)

    suspend fun removePhraseFromCategory(id: Int)

}
