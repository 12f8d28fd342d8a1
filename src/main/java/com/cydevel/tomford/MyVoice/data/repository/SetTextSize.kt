/*
 * Writes an integer text size into a preferences edit, replacing any earlier value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setTextSize(size: Int) {
    this[PreferencesRepositoryImpl.TEXT_SIZE] = size
}
