/*
 * Wraps a VoiceDao so that voice reads and writes run on an injectable dispatcher, which is IO by
 * default. Each suspend method moves its DAO call onto that dispatcher with withContext. The
 * LiveData list is either passed through unchanged or turned into a Flow that replaces null
 * emissions with an empty list.
 */
package com.cydevel.tomford.MyVoice.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.interfaces.VoiceDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class VoiceRepositoryImpl(
    private val dao: VoiceDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO // Injectable
) : VoiceRepository {

    override fun getAllVoices(): LiveData<List<Voice>> = dao.getAllVoices()

    override fun getAllVoicesFlow(): Flow<List<Voice>> = dao.getAllVoices()
        .asFlow()
        .map { it ?: emptyList() }  // Handle null safely
        .flowOn(dispatcher)

    override suspend fun getVoicesByLocale(locale: String): List<Voice> {
        return withContext(dispatcher) {
            dao.getVoiceByLocaleNonLive(locale)
        }
    }

    // Returns whether the voice requires network; false when unknown.
    override suspend fun getVoiceNetworkDetails(locale: String, name: String): Boolean {
        return withContext(dispatcher) {
            // A null from getVoiceNetworkRequired (no such voice) becomes false.
            val networkRequired = dao.getVoiceNetworkRequired(locale, name) ?: false
            Log.d("VoiceRepositoryImpl", "getVoiceNetworkDetails: locale=$locale, name=$name, networkRequired=$networkRequired")
            networkRequired
        }
    }

    override suspend fun insertVoices(voices: List<Voice>) {
        withContext(dispatcher) {
            dao.insertAll(ArrayList(voices))
        }
    }

    override suspend fun insertVoice(voice: Voice) {
        withContext(dispatcher) {
            // A single voice goes through the same insertAll path as a one-element list.
            dao.insertAll(arrayListOf(voice))
        }
    }

    override suspend fun deleteAllVoices() {
        withContext(dispatcher) {
            dao.deleteAllVoices()
        }
    }
}
