/*
 * The favourite phrases for the screens: store a new favourite, change a phrase's text.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.ViewModel
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.data.repository.PhraseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhraseListViewModel @Inject constructor(private val phraseRepository: PhraseRepository) : ViewModel() {

    suspend fun insertPhrase(phrase: Phrase) = phraseRepository.insertPhrase(phrase)

    suspend fun updatePhraseById(phraseText: String, id: Int) = phraseRepository.updatePhraseText(id, phraseText)
}
