/*
 * Gathers the user's consent for ads (Google's User Messaging Platform) before any ad is requested.
 */
package com.cydevel.tomford.MyVoice.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdConsentManager @Inject constructor(@ApplicationContext context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    private val gathered = MutableStateFlow(false)

    /** Turns true when [gatherConsent] has finished; [canRequestAds] then holds its answer. */
    val consentGathered: StateFlow<Boolean> = gathered

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Updates the consent information and shows the consent form if one is required; [canRequestAds] then tells whether ads may be requested. */
    fun gatherConsent(activity: Activity) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                error?.let { Log.w("AdConsentManager", "Consent form: ${it.message}") }
                gathered.value = true
            }
        }, { error ->
            Log.w("AdConsentManager", "Consent information: ${error.message}")
            gathered.value = true
        })
    }
}
