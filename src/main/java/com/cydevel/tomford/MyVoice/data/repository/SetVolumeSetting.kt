/*
 * Writes an integer volume setting into a preferences edit, replacing any earlier value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setVolumeSetting(setting: Int) {
    this[PreferencesRepositoryImpl.VOLUME_SETTING] = setting
}
