/*
 * The voice table for the voice screens: every voice the engine offers, and whether a voice needs
 * the network.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.data.repository.VoiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoiceViewModel @Inject constructor(private val voiceRepository: VoiceRepository) : ViewModel() {

    /** Emits again whenever the engine refills the voice table. */
    val allVoices: LiveData<List<Voice>> = voiceRepository.getAllVoices()

    /** Locale is the display locale the voice table groups by; false when no such voice is stored. */
    suspend fun getVoiceNetworkDetails(locale: String, name: String): Boolean =
        voiceRepository.getVoiceNetworkDetails(locale, name)
}
