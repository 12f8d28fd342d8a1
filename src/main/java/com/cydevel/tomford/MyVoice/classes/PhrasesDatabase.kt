/*
 * The app's Room database: phrases, categories, their phrases and the engine's voices. One
 * instance per process, shared by the DI graph and the older TTSManager.
 */
package com.cydevel.tomford.MyVoice.classes

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cydevel.tomford.MyVoice.interfaces.CatDao
import com.cydevel.tomford.MyVoice.interfaces.CatPhraseDao
import com.cydevel.tomford.MyVoice.interfaces.DaoAccess
import com.cydevel.tomford.MyVoice.interfaces.VoiceDao

@Database(
    entities = [Phrase::class, Category::class, CategoryPhrase::class, Voice::class],
    version = 1,
    exportSchema = false
)
abstract class PhrasesDatabase : RoomDatabase() {
    abstract fun daoAccess(): DaoAccess
    abstract fun catDao(): CatDao
    abstract fun catPhraseDao(): CatPhraseDao
    abstract fun voiceDao(): VoiceDao

    companion object {
        @Volatile
        private var instance: PhrasesDatabase? = null

        @JvmStatic
        fun getDatabaseInstance(context: Context): PhrasesDatabase? =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext, PhrasesDatabase::class.java, "phrases_database"
                ).build().also { instance = it }
            }
    }
}
