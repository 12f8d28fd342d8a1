/*
 * Stores the app's user settings and counters in a Preferences DataStore and exposes each one as a
 * reactive Flow with a matching suspend setter. Every read property maps the shared
 * `dataStore.data` stream to one typed key and substitutes a fixed default when that key was never
 * written. Every setter runs a single-key `edit` transaction. Pitch and speed are stored as small
 * integer indices and also exposed as derived Float flows built on top of the integer flows.
 * Because all flows come from the same source, a write through any setter causes every collected
 * flow to re-emit.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Singleton scope means the whole object graph shares one repository over the single injected
 * store. All flows are created once at construction and are cold, so nothing is read until a
 * collector subscribes.
 */
@Singleton
class PreferencesRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : PreferencesRepository {

    /**
     * The name strings are what is actually persisted on disk. Renaming one leaves old saved
     * values under the old name, so reads fall back to their defaults. Each key's type must match
     * how it is read and written below.
     */
    companion object {

        val THEME_CHANGED = booleanPreferencesKey("ThemeChanged")
        val DARK_SETTING = intPreferencesKey("darkmodesetting")
        val TEXT_SIZE = intPreferencesKey("textSize")
        val  ALPHA_VALUE = intPreferencesKey("alphaValue")
        val  SPEECH_ENGINE = stringPreferencesKey("SpeechEngine")
        val  VOICE_LOCALE = stringPreferencesKey("VoiceLangLocale")
        val  VOICE_DETAIL = stringPreferencesKey("VoiceLangDetail")
        val  TEST_VOICE_LOCALE = stringPreferencesKey("TestVoiceLangLocale")
        val  TEST_VOICE_DETAIL = stringPreferencesKey("TestVoiceLangDetail")
        val  VOICE_REQUIRES_NETWORK = booleanPreferencesKey("VoiceRequiresNetwork")
        val  PITCH_SETTING = intPreferencesKey("PitchSetting")
        val  SPEED_SETTING = intPreferencesKey("SpeedSetting")
        val  VOLUME_SETTING = intPreferencesKey("volumeSetting")
        val  CLEAR_SETTING = intPreferencesKey("clearsetting")
        val  DELETE_SETTING = intPreferencesKey("deletesetting")
        val  SPEAK_SETTING = intPreferencesKey("speaksetting")
        val  PURCHASED_PREMIUM = booleanPreferencesKey("purchasedPremium")
        val  PURCHASE_TOKEN = stringPreferencesKey("purchaseToken")
        val IS_FIRST_TIME = booleanPreferencesKey("firstTimeSetting")
        val IS_TUTORIAL_FIRST_TIME = booleanPreferencesKey("tutorialFirstTimeSetting")
        val IS_FAVOURITE_FIRST_TIME = booleanPreferencesKey("favouriteFirstTimeSetting")
        val IS_CATEGORY_FIRST_TIME = booleanPreferencesKey("categoryFirstTimeSetting")
        val FIRST_CATEGORY_CREATED = booleanPreferencesKey("firstCategoryCreatedSetting")
        val RELOAD_TTS = booleanPreferencesKey("reloadTTS")
        /**
         * The two rater counters and the first-launch time are stored as Long. The first-launch
         * value is meant to hold a millisecond timestamp, judging by its default below.
         */
        val APP_RATER_LAUNCH_COUNT = longPreferencesKey("launch_count")
        val APP_RATER_DATE_FIRST_LAUNCH = longPreferencesKey("date_firstlaunch")
        val APP_RATER_DONT_SHOW_AGAIN = booleanPreferencesKey("dontshowagain")
        val APP_UPDATER_LAUNCH_COUNT = longPreferencesKey("appupdater_launch_count")
    }



    /**
     * Emits false until `setThemeChanged` stores a value. It re-emits whenever any key in the
     * store changes, not only this one, so collectors may see repeated identical values.
     */
    override val themeChanged: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[THEME_CHANGED] ?: false
        }

    /**
     * `edit` applies the change atomically and suspends until it is persisted. A collector of
     * `themeChanged` then observes the new value.
     */
    override suspend fun setThemeChanged(themeChanged: Boolean) {
        dataStore.edit { preferences ->
            preferences[THEME_CHANGED] = themeChanged
        }
    }

    /**
     * Unset reads return 3. The valid range is not checked here, so any Int given to the setter is
     * stored and returned unchanged.
     */
    override val darkSetting: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[DARK_SETTING] ?: 3
        }

    override suspend fun setDarkSetting(darkSetting: Int) {
        dataStore.edit { preferences ->
            preferences[DARK_SETTING] = darkSetting
        }
    }

    override val textSize: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[TEXT_SIZE] ?: 22
        }

    override suspend fun setTextSize(textSize: Int) {
        dataStore.edit { preferences ->
            preferences[TEXT_SIZE] = textSize
        }
    }

    /**
     * Unset reads return 255. No clamping happens on read or write.
     */
    override val alpha: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[ALPHA_VALUE] ?: 255
        }

    override suspend fun setAlpha(alpha: Int) {
        dataStore.edit { preferences ->
            preferences[ALPHA_VALUE] = alpha
        }
    }

    /**
     * An unset engine reads as a fixed package-style string. Callers receive it exactly as a
     * stored value would appear.
     */
    override val speechEngine: Flow<String> = dataStore.data
        .map { preferences ->
            preferences[SPEECH_ENGINE] ?: "com.samsung.SMT"
        }

    override suspend fun setSpeechEngine(speechEngine: String) {
        dataStore.edit { preferences ->
            preferences[SPEECH_ENGINE] = speechEngine
        }
    }

    // Voice values fall back to their defaults when reading fails
    override val voiceLocale: Flow<String> = dataStore.data
        .map { preferences ->
            preferences[VOICE_LOCALE] ?: "en-us"
        }
        .catch { emit("en-us") }

    /**
     * Writes only the locale. The matching detail value is a separate key set through
     * `setVoiceDetail`, so the two can go out of step if only one setter is called.
     */
    override suspend fun setVoiceLocale(voiceLocale: String) {
        dataStore.edit { preferences ->
            preferences[VOICE_LOCALE] = voiceLocale
        }
    }

    /**
     * As with `voiceLocale`, a failure upstream emits "en" once. The flow then completes and stops
     * reflecting later writes.
     */
    override val voiceDetail: Flow<String> = dataStore.data
        .map { preferences ->
            preferences[VOICE_DETAIL] ?: "en"
        }
        .catch { emit("en") }

    override suspend fun setVoiceDetail(voiceDetail: String) {
        dataStore.edit { preferences ->
            preferences[VOICE_DETAIL] = voiceDetail
        }
    }

    /**
     * The test-voice pair mirrors the main voice pair with separate keys. Changing one pair never
     * affects the other.
     */
    override val testVoiceLocale: Flow<String> = dataStore.data
        .map { preferences ->
            preferences[TEST_VOICE_LOCALE] ?: "en-us"
        }
        .catch { emit("en-us") }

    override suspend fun setTestVoiceLocale(testVoiceLocale: String) {
        dataStore.edit { preferences ->
            preferences[TEST_VOICE_LOCALE] = testVoiceLocale
        }
    }

    override val testVoiceDetail: Flow<String> = dataStore.data
        .map { preferences ->
            preferences[TEST_VOICE_DETAIL] ?: "en"
        }
        .catch { emit("en") }

    override suspend fun setTestVoiceDetail(testVoiceDetail: String) {
        dataStore.edit { preferences ->
            preferences[TEST_VOICE_DETAIL] = testVoiceDetail
        }
    }

    /**
     * This flag defaults to true rather than false. An unset store therefore reports that the
     * voice needs network access.
     */
    override val voiceRequiresNetwork: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[VOICE_REQUIRES_NETWORK] ?: true
        }

    override suspend fun setVoiceRequiresNetwork(voiceRequiresNetwork: Boolean) {
        dataStore.edit { preferences ->
            preferences[VOICE_REQUIRES_NETWORK] = voiceRequiresNetwork
        }
    }

    /**
     * Holds an index rather than a rate. Reads as 2 when unset, which `pitch` below turns into
     * 1.0F.
     */
    override val pitchInt: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[PITCH_SETTING] ?: 2
        }

    override suspend fun setPitchInt(pitchInt: Int) {
        dataStore.edit { preferences ->
            preferences[PITCH_SETTING] = pitchInt
        }
    }

    /**
     * Index-based like `pitchInt`. Unset reads as 2, which `speed` turns into 1.0F.
     */
    override val speedInt: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[SPEED_SETTING] ?: 2
        }

    override suspend fun setSpeedInt(speedInt: Int) {
        dataStore.edit { preferences ->
            preferences[SPEED_SETTING] = speedInt
        }
    }

    /**
     * Maps the stored index to a pitch multiplier. For example, stored 3 gives 1.5F and stored 0
     * gives 0.1F. Any index outside 0..4, such as 7 or -1, falls back to 1.0F, so a bad stored
     * value never yields an unexpected rate.
     */
    override val pitch: Flow<Float> = pitchInt.map { pitchInt ->
        when (pitchInt) {
            0 -> 0.1F
            1 -> 0.5F
            2 -> 1.0F
            3 -> 1.5F
            4 -> 2.0F
            else -> 1.0F
        }
    }
    /**
     * Same lookup as `pitch`, except index 0 gives 0.25F instead of 0.1F. For example, stored 1
     * gives 0.5F and an unset store gives 2, which becomes 1.0F.
     */
    override val speed: Flow<Float> = speedInt.map { speedInt ->
        when (speedInt) {
            0 -> 0.25F
            1 -> 0.5F
            2 -> 1.0F
            3 -> 1.5F
            4 -> 2.0F
            else -> 1.0F
        }
    }

    /**
     * Unset reads return 7. The value is stored and returned without any range check.
     */
    override val volumeSetting: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[VOLUME_SETTING] ?: 7
        }

    override suspend fun setVolumeSetting(volumeSetting: Int) {
        dataStore.edit { preferences ->
            preferences[VOLUME_SETTING] = volumeSetting
        }
    }

    /**
     * Unset reads return 3, while `deleteSetting` and `speakSetting` below default to 0.
     */
    override val clearSetting: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[CLEAR_SETTING] ?: 3
        }

    override suspend fun setClearSetting(clearSetting: Int) {
        dataStore.edit { preferences ->
            preferences[CLEAR_SETTING] = clearSetting
        }
    }

    override val deleteSetting: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[DELETE_SETTING] ?: 0
        }

    override suspend fun setDeleteSetting(deleteSetting: Int) {
        dataStore.edit { preferences ->
            preferences[DELETE_SETTING] = deleteSetting
        }
    }

    override val speakSetting: Flow<Int> = dataStore.data
        .map { preferences ->
            preferences[SPEAK_SETTING] ?: 0
        }

    override suspend fun setSpeakSetting(speakSetting: Int) {
        dataStore.edit { preferences ->
            preferences[SPEAK_SETTING] = speakSetting
        }
    }
    /**
     * Reads false until `setPurchasedPremium` writes true. Nothing here ties this flag to
     * `purchaseToken`, so each must be updated by its own setter.
     */
    override val purchasedPremium: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[PURCHASED_PREMIUM] ?: false
        }

    override suspend fun setPurchasedPremium(purchasedPremium: Boolean) {
        dataStore.edit { preferences ->
            preferences[PURCHASED_PREMIUM] = purchasedPremium
        }
    }

    /**
     * Returns the stored string as-is. The setter overwrites any earlier value in full.
     */
    override val purchaseToken: Flow<String> = dataStore.data
        .map { preferences ->
            preferences[PURCHASE_TOKEN] ?: ""
        }

    override suspend fun setPurchaseToken(purchaseToken: String) {
        dataStore.edit { preferences ->
            preferences[PURCHASE_TOKEN] = purchaseToken
        }
    }

    /**
     * Defaults to true, so a fresh install reports a first run until a caller explicitly stores
     * false. The three first-time flags that follow work the same way with their own keys.
     */
    override val isFirstTime: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[IS_FIRST_TIME] ?: true
        }

    override suspend fun setIsFirstTime(isFirstTime: Boolean) {
        dataStore.edit { preferences ->
            preferences[IS_FIRST_TIME] = isFirstTime
        }
    }

    override val isTutorialFirstTime: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[IS_TUTORIAL_FIRST_TIME] ?: true
        }

    override suspend fun setIsTutorialFirstTime(isTutorialFirstTime: Boolean) {
        dataStore.edit { preferences ->
            preferences[IS_TUTORIAL_FIRST_TIME] = isTutorialFirstTime
        }
    }

    override val isFavouriteFirstTime: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[IS_FAVOURITE_FIRST_TIME] ?: true
        }

    override suspend fun setIsFavouriteFirstTime(isFavouriteFirstTime: Boolean) {
        dataStore.edit { preferences ->
            preferences[IS_FAVOURITE_FIRST_TIME] = isFavouriteFirstTime
        }
    }

    override val isCategoryFirstTime: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[IS_CATEGORY_FIRST_TIME] ?: true
        }

    override suspend fun setIsCategoryFirstTime(isCategoryFirstTime: Boolean) {
        dataStore.edit { preferences ->
            preferences[IS_CATEGORY_FIRST_TIME] = isCategoryFirstTime
        }
    }
    /**
     * Unlike the first-time flags, this one defaults to false until a category creation is
     * recorded.
     */
    override val firstCategoryCreated: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[FIRST_CATEGORY_CREATED] ?: false
        }

    override suspend fun setFirstCategoryCreated(firstCategoryCreated: Boolean) {
        dataStore.edit { preferences ->
            preferences[FIRST_CATEGORY_CREATED] = firstCategoryCreated
        }
    }
    /**
     * Defaults to false. Whoever consumes the flag is responsible for writing false back after
     * acting on it, because nothing here resets it.
     */
    override val reloadTTS: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[RELOAD_TTS] ?: false
        }

    override suspend fun setReloadTTS(reloadTTS: Boolean) {
        dataStore.edit { preferences ->
            preferences[RELOAD_TTS] = reloadTTS
        }
    }

    /**
     * Reads 0L when unset. Incrementing is a caller read-then-set sequence, not a single atomic
     * `edit`, so two concurrent increments can lose one.
     */
    override val appRaterLaunchCount: Flow<Long> = dataStore.data
        .map { preferences ->
            preferences[APP_RATER_LAUNCH_COUNT] ?: 0L
        }

    override suspend fun setAppRaterLaunchCount(appRaterLaunchCount: Long) {
        dataStore.edit { preferences ->
            preferences[APP_RATER_LAUNCH_COUNT] = appRaterLaunchCount
        }
    }
    /**
     * When unset, the default `System.currentTimeMillis()` is evaluated on each emission. Until
     * the setter stores a value, every re-emission reports a newer time. For example, two
     * emissions a minute apart differ by about 60000.
     */
    override val appRaterDateFirstLaunch: Flow<Long> = dataStore.data
        .map { preferences ->
            preferences[APP_RATER_DATE_FIRST_LAUNCH] ?: System.currentTimeMillis()
        }

    /**
     * Storing the value fixes the timestamp, so later reads return it instead of the current
     * clock.
     */
    override suspend fun setAppRaterDateFirstLaunch(appRaterDateFirstLaunch: Long) {
        dataStore.edit { preferences ->
            preferences[APP_RATER_DATE_FIRST_LAUNCH] = appRaterDateFirstLaunch
        }
    }

    /**
     * Defaults to false. Once true is stored it persists until something writes false again.
     */
    override val appRaterDontShowAgain: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[APP_RATER_DONT_SHOW_AGAIN] ?: false
        }

    override suspend fun setAppRaterDontShowAgain(appRaterDontShowAgain: Boolean) {
        dataStore.edit { preferences ->
            preferences[APP_RATER_DONT_SHOW_AGAIN] = appRaterDontShowAgain
        }
    }

    /**
     * Separate from `appRaterLaunchCount`, so the two counters advance independently and start at
     * 0L.
     */
    override val appUpdaterLaunchCount: Flow<Long> = dataStore.data
        .map { preferences ->
            preferences[APP_UPDATER_LAUNCH_COUNT] ?: 0L
        }

    /**
     * Overwrites the count with the given value. Callers compute the next value themselves,
     * typically from the last emitted count.
     */
    override suspend fun setAppUpdaterLaunchCount(appUpdaterLaunchCount: Long) {
        dataStore.edit { preferences ->
            preferences[APP_UPDATER_LAUNCH_COUNT] = appUpdaterLaunchCount
        }
    }

}
