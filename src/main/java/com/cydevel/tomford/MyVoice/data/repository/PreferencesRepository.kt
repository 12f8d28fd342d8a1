/*
 * Defines one stored setting per pair: a Flow that collectors observe for the current value and
 * every later change, and a suspend setter that writes a new one. Values are Int, Long, Boolean,
 * String or Float, so callers must use the type each pair declares.
 */
package com.cydevel.tomford.MyVoice.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * Repository for the app's preferences.
 * Provides getters and setters as suspend or Flow for coroutine-based code.
 */
interface PreferencesRepository {
    val darkSetting: Flow<Int>
    val themeChanged: Flow<Boolean>
    suspend fun setThemeChanged(changed: Boolean)
    suspend fun setDarkSetting(setting: Int)

    /**
     * speedInt and pitchInt have setters, but the Float speed and pitch further down do not.
     */
    val speedInt: Flow<Int>
    suspend fun setSpeedInt(speed: Int)

    val pitchInt: Flow<Int>
    suspend fun setPitchInt(pitch: Int)

    val speakSetting: Flow<Int>
    suspend fun setSpeakSetting(setting: Int)

    val volumeSetting: Flow<Int>
    suspend fun setVolumeSetting(setting: Int)

    val deleteSetting: Flow<Int>
    suspend fun setDeleteSetting(setting: Int)

    val clearSetting: Flow<Int>
    suspend fun setClearSetting(setting: Int)

    val voiceLocale: Flow<String>
    suspend fun setVoiceLocale(locale: String)

    val voiceDetail: Flow<String>
    suspend fun setVoiceDetail(detail: String)

    val voiceRequiresNetwork: Flow<Boolean>
    suspend fun setVoiceRequiresNetwork(requiresNetwork: Boolean)

    val testVoiceLocale: Flow<String>
    suspend fun setTestVoiceLocale(locale: String)

    val testVoiceDetail: Flow<String>
    suspend fun setTestVoiceDetail(detail: String)

    val isFirstTime: Flow<Boolean>
    suspend fun setIsFirstTime(firstTime: Boolean)

    val isFavouriteFirstTime: Flow<Boolean>
    suspend fun setIsFavouriteFirstTime(firstTime: Boolean)

    val isTutorialFirstTime: Flow<Boolean>
    suspend fun setIsTutorialFirstTime(firstTime: Boolean)

    val isCategoryFirstTime: Flow<Boolean>
    suspend fun setIsCategoryFirstTime(firstTime: Boolean)

    val purchaseToken: Flow<String>
    suspend fun setPurchaseToken(token: String)

    val purchasedPremium: Flow<Boolean>
    suspend fun setPurchasedPremium(purchased: Boolean)

    /**
     * The Flow may emit null even though the setter only accepts a non-null String, so collectors
     * must handle null.
     */
    val speechEngine: Flow<String?>
    suspend fun setSpeechEngine(engine: String)

    /**
     * speed and pitch are read-only here, so an implementation must supply their values without a
     * setter on this interface.
     */
    val speed: Flow<Float>

    val pitch: Flow<Float>

    val textSize: Flow<Int>
    suspend fun setTextSize(size: Int)

    val alpha: Flow<Int>
    suspend fun setAlpha(alpha: Int)

    /**
     * The app-rater values are Long, so launch counts and the first-launch date must be stored and
     * compared as Long.
     */
    val appRaterLaunchCount: Flow<Long>
    suspend fun setAppRaterLaunchCount(count: Long)

    val appRaterDateFirstLaunch: Flow<Long>
    suspend fun setAppRaterDateFirstLaunch(date: Long)

    val appRaterDontShowAgain: Flow<Boolean>
    suspend fun setAppRaterDontShowAgain(dontShow: Boolean)

    val appUpdaterLaunchCount: Flow<Long>
    suspend fun setAppUpdaterLaunchCount(count: Long)

    /**
     * Unlike the other pairs, the setter is declared before its Flow, but the pair is used the
     * same way.
     */
    suspend fun setReloadTTS(reload: Boolean)
    val reloadTTS: Flow<Boolean>

    val firstCategoryCreated: Flow<Boolean>

    /**
     * Paired with the firstCategoryCreated Flow above, which emits each value written here.
     */
    suspend fun setFirstCategoryCreated(created: Boolean)
}
