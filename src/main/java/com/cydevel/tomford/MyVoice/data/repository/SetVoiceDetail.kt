/*
 * Writes the voice detail string into a preferences edit, replacing any earlier value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setVoiceDetail(detail: String) {
    this[PreferencesRepositoryImpl.VOICE_DETAIL] = detail
}
