/*
 * Room access to the voice table. Not suspending: the older TTSManager calls insertAll and
 * deleteAllVoices from a plain thread.
 */
package com.cydevel.tomford.MyVoice.interfaces

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cydevel.tomford.MyVoice.classes.Voice

@Dao
interface VoiceDao {
    @Query("SELECT * FROM voices ORDER BY id")
    fun getAllVoices(): LiveData<List<Voice>>

    @Query("SELECT * FROM voices WHERE displayLocale = :locale ORDER BY id")
    fun getVoiceByLocaleNonLive(locale: String): List<Voice>

    @Query("SELECT networkRequired FROM voices WHERE displayLocale = :locale AND name = :name LIMIT 1")
    fun getVoiceNetworkRequired(locale: String, name: String): Boolean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(voices: List<Voice>)

    @Query("DELETE FROM voices")
    fun deleteAllVoices()
}
