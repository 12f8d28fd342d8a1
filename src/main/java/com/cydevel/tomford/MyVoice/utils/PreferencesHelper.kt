/*
 * Synchronous access to the DataStore settings of PreferencesRepository, for the screens and
 * managers that read or write a setting in place. Each call waits for the store.
 */
package com.cydevel.tomford.MyVoice.utils

import com.cydevel.tomford.MyVoice.data.repository.PreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Singleton
class PreferencesHelper @Inject constructor(private val repository: PreferencesRepository) {

    private fun <T> read(flow: Flow<T>): T = runBlocking { flow.first() }

    private fun write(block: suspend PreferencesRepository.() -> Unit) = runBlocking { repository.block() }

    fun getDarkSetting(): Int = read(repository.darkSetting)

    val testVoiceLocale: String?
        get() = read(repository.testVoiceLocale)

    val testVoiceDetail: String?
        get() = read(repository.testVoiceDetail)

    /** A null leaves the stored value as it is. */
    var voiceLocale: String?
        get() = read(repository.voiceLocale)
        set(value) { value?.let { write { setVoiceLocale(it) } } }

    var voiceDetail: String?
        get() = read(repository.voiceDetail)
        set(value) { value?.let { write { setVoiceDetail(it) } } }

    var voiceRequiresNetwork: Boolean
        get() = read(repository.voiceRequiresNetwork)
        set(value) = write { setVoiceRequiresNetwork(value) }

    // Callers write this both as `isFirstTime = x` and as `setFirstTime(x)`.
    var isFirstTime: Boolean
        get() = read(repository.isFirstTime)
        @JvmName("storeFirstTime") set(value) = setFirstTime(value)

    fun setFirstTime(firstTime: Boolean) = write { setIsFirstTime(firstTime) }

    fun setTutorialFirstTime(firstTime: Boolean) = write { setIsTutorialFirstTime(firstTime) }

    fun setFavouriteFirstTime(firstTime: Boolean) = write { setIsFavouriteFirstTime(firstTime) }

    fun setCategoryFirstTime(firstTime: Boolean) = write { setIsCategoryFirstTime(firstTime) }

    fun setFirstCategoryCreated(created: Boolean) = write { setFirstCategoryCreated(created) }

    fun getTextSize(): Int = read(repository.textSize)

    fun setTextSize(size: Int) = write { setTextSize(size) }

    fun getAlpha(): Int = read(repository.alpha)

    fun setAlpha(alpha: Int) = write { setAlpha(alpha) }

    fun getDeleteSetting(): Int = read(repository.deleteSetting)

    fun getPurchasedPremium(): Boolean = read(repository.purchasedPremium)
}
