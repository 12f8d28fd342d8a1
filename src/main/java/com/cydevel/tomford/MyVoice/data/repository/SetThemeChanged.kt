/*
 * Writes the theme-changed flag into a preferences edit, replacing any earlier value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setThemeChanged(changed: Boolean) {
    this[PreferencesRepositoryImpl.THEME_CHANGED] = changed
}
