/*
 * Records in a preferences edit whether the chosen voice requires network, replacing any earlier
 * value.
 */
package com.cydevel.tomford.MyVoice.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setVoiceRequiresNetwork(requiresNetwork: Boolean) {
    this[PreferencesRepositoryImpl.VOICE_REQUIRES_NETWORK] = requiresNetwork
}
