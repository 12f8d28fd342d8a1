/*
 * Gives the rest of the app access to stored phrases through a DaoAccess, running each DAO call on
 * a single injected dispatcher (Dispatchers.IO by default). Reads return either the DAO's LiveData
 * unchanged or a Flow built from it, while every write is a suspend function that switches to the
 * dispatcher with withContext, so callers can invoke it from any coroutine context.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.interfaces.DaoAccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Passing a test dispatcher here moves every suspend call and the favourites Flow onto it.
 */
class PhraseRepositoryImpl(private val dao: DaoAccess,
                           private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PhraseRepository {

    override fun getAllFavouritePhrasesLiveData(favourite: Boolean): LiveData<List<Phrase>> {
        return dao.getAllFavPhrases(favourite)
    }

    override fun getAllFavouritePhrases(): Flow<List<Phrase>> {
        // asFlow turns the DAO's LiveData into a Flow, and the map swaps any null emission for an
        // empty list so collectors always get a list. flowOn only moves the upstream collection
        // onto the dispatcher, not the caller's collector.
        return dao.getAllFavPhrases(true).asFlow()
            .map { it ?: emptyList() }
            .flowOn(dispatcher)
    }

    override suspend fun insertPhrase(phrase: Phrase) {
        withContext(dispatcher) { dao.insertPhrase(phrase) }
    }

    override suspend fun updatePhrases(phrases: List<Phrase>) {
        // The list is copied into a MutableList because that is the type this DAO call takes.
        withContext(dispatcher) { dao.update(phrases.toMutableList()) }
    }

    override suspend fun updateFavourite(id: Int, favourite: Boolean) {
        withContext(dispatcher) { dao.updateFavourite(favourite, id) }
    }

    override suspend fun deletePhraseById(id: Int) {
        withContext(dispatcher) { dao.deletePhraseById(id) }
    }

    override suspend fun updatePhraseText(id: Int, newText: String) {
        withContext(dispatcher) { dao.updatePhraseByID(newText, id) }
    }

    override fun getPhrasesFromCategory(category: String): LiveData<List<Phrase>> {
        return dao.getPhraseFromCategory(category)
    }

    override suspend fun removePhraseFromCategory(id: Int) {
        withContext(dispatcher) { dao.removePhraseFromCategory("", id) }
    }

    override suspend fun updatePhraseCategory(id: Int, newCategory: String) {
        // Unlike the other calls, this DAO method takes the id first and the category second.
        withContext(dispatcher) { dao.updatePhraseCategoryByID(id, newCategory) }
    }

    override suspend fun getLargestOrder(): Int {
        // The value computed inside withContext is returned to the caller after switching back.
        return withContext(dispatcher) { dao.getLargestOrder() }
    }
}
