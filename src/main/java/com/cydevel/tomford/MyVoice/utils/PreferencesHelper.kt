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

    var appUpdaterLaunchCount: Long
        get() = read(repository.appUpdaterLaunchCount)
        set(value) = write { setAppUpdaterLaunchCount(value) }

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

    // Settings, main view, billing, voice choice and onboarding. The switch settings hold SETTING_ON (1) or
    // SETTING_OFF (2), as the older screens read them ("deletesetting" 1 = enhanced delete).
    fun setDarkSetting(setting: Int) = write { setDarkSetting(setting) }

    fun getPurchasedPremium(): Boolean = read(repository.purchasedPremium)

    /** Set only for a completed purchase (BillingManager; the older PremiumActivity through SharedPreferencesHandler). */
    fun setPurchasedPremium(purchased: Boolean) = write { setPurchasedPremium(purchased) }

    fun getPurchaseToken(): String = read(repository.purchaseToken)

    fun setPurchaseToken(token: String) = write { setPurchaseToken(token) }

    fun getSpeakSetting(): Int = read(repository.speakSetting)

    fun setSpeakSetting(setting: Int) = write { setSpeakSetting(setting) }

    fun getClearSetting(): Int = read(repository.clearSetting)

    fun setClearSetting(setting: Int) = write { setClearSetting(setting) }

    fun getDeleteSetting(): Int = read(repository.deleteSetting)

    fun setDeleteSetting(setting: Int) = write { setDeleteSetting(setting) }

    fun getVolumeSetting(): Int = read(repository.volumeSetting)

    fun setVolumeSetting(setting: Int) = write { setVolumeSetting(setting) }

    /** Pitch and speed are indices 0..4 (PreferencesRepositoryImpl maps them to rates). */
    fun getPitchInt(): Int = read(repository.pitchInt)

    fun setPitchInt(pitch: Int) = write { setPitchInt(pitch) }

    fun getSpeedInt(): Int = read(repository.speedInt)

    fun setSpeedInt(speed: Int) = write { setSpeedInt(speed) }

    /** The rates of the pitch and speed indices. */
    fun getPitch(): Float = read(repository.pitch)

    fun getSpeed(): Float = read(repository.speed)

    // The older TTSManager's engine bookkeeping.
    fun getSpeechEngine(): String? = read(repository.speechEngine)

    fun setSpeechEngine(engine: String) = write { setSpeechEngine(engine) }

    fun getReloadTTS(): Boolean = read(repository.reloadTTS)

    fun setReloadTTS(reload: Boolean) = write { setReloadTTS(reload) }

    fun setTestVoiceLocale(locale: String) = write { setTestVoiceLocale(locale) }

    fun setTestVoiceDetail(detail: String) = write { setTestVoiceDetail(detail) }

    companion object {
        const val SETTING_ON = 1
        const val SETTING_OFF = 2
    }
}
