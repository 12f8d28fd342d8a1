/*
 * The premium purchase for the screens (PaywallDialog and the main view's premium button and
 * download offer): the price, the purchase flow, the restore, and whether premium is on.
 */
package com.cydevel.tomford.MyVoice.viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydevel.tomford.MyVoice.utils.BillingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BillingViewModel @Inject constructor(private val billingManager: BillingManager) : ViewModel() {

    /** The formatted premium price, null while Play has returned none. */
    val price: StateFlow<String?> = billingManager.price

    val premium: StateFlow<Boolean> = billingManager.premium

    init {
        viewModelScope.launch { billingManager.queryPremiumProduct() }
    }

    /** Starts the purchase flow; premium turns on only when Play completes the purchase. */
    fun purchase(activity: Activity) {
        viewModelScope.launch { billingManager.launchPurchaseFlow(activity) }
    }

    /** Looks for an earlier premium purchase of this account. */
    fun restore() {
        viewModelScope.launch { billingManager.restorePurchases() }
    }
}
