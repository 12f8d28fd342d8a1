/*
 * The voices of one locale, for the voice detail lists. The locale starts as the stored test
 * locale (the one last tapped in a locale list); setting voiceLocale switches the list.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.data.repository.VoiceRepository
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoiceDetailViewModel @Inject constructor(
    private val voiceRepository: VoiceRepository,
    preferencesHelper: PreferencesHelper
) : ViewModel() {

    /** A display locale such as "English (United States)", as the voice table stores it. */
    val voiceLocale = MutableLiveData<String>(preferencesHelper.testVoiceLocale ?: "")

    /** The voices whose display locale is voiceLocale, in table order; follows table refills too. */
    val voiceByLocale: LiveData<List<Voice>> = voiceLocale.switchMap { locale ->
        voiceRepository.getAllVoices().map { voices -> voices.filter { it.displayLocale == locale } }
    }
}
