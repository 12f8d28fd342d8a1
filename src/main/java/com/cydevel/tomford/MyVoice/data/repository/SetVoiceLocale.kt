/*
 * Writes the voice locale string into a preferences edit, replacing any earlier value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setVoiceLocale(locale: String) {
    this[PreferencesRepositoryImpl.VOICE_LOCALE] = locale
}
