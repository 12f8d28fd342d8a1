/*
 * The favourite phrases for their screens: the list in its stored order, and the writes (add, edit,
 * delete, reorder). A new phrase goes to the end of the list: its order is the largest stored order
 * + 1. The writes are suspend calls on the repository's dispatcher.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.data.repository.PhraseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhraseListViewModel @Inject constructor(
    private val phraseRepository: PhraseRepository
) : ViewModel() {

    val favouritePhrases: LiveData<List<Phrase>> =
        phraseRepository.getAllFavouritePhrasesLiveData(true)

    suspend fun insertPhrase(phrase: Phrase) {
        phrase.order = phraseRepository.getLargestOrder() + 1
        phraseRepository.insertPhrase(phrase)
    }

    suspend fun updatePhraseById(phraseText: String, id: Int) {
        phraseRepository.updatePhraseText(id, phraseText)
    }

    suspend fun deletePhraseById(id: Int) {
        phraseRepository.deletePhraseById(id)
    }

    /** Stores the order values of a reordered list. */
    suspend fun updateAll(phrases: List<Phrase>) {
        phraseRepository.updatePhrases(phrases)
    }
}
