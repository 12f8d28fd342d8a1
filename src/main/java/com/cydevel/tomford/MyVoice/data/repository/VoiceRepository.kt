/*
 * Declares the storage contract for Voice records: bulk and single inserts, clearing everything,
 * and reads as a Flow, as LiveData, or filtered by locale.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.lifecycle.LiveData
import com.cydevel.tomford.MyVoice.classes.Voice
import kotlinx.coroutines.flow.Flow

interface VoiceRepository {
    suspend fun insertVoices(voices: List<Voice>)
    suspend fun insertVoice(voice: Voice)
    suspend fun deleteAllVoices()
    fun getAllVoicesFlow(): Flow<List<Voice>>
    fun getAllVoices(): LiveData<List<Voice>>
    /**
     * Returns a single list, unlike the Flow and LiveData getters, which can deliver later
     * updates.
     */
    suspend fun getVoicesByLocale(locale: String): List<Voice>
    suspend fun getVoiceNetworkDetails(locale: String, name: String): Boolean
}
