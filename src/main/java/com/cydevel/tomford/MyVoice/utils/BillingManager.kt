/*
 * The premium purchase over Google Play Billing: the price of the premium product, the purchase
 * flow, the restore of an earlier purchase, and the acknowledgement of a completed one. Only a
 * purchase that Play reports as PURCHASED stores premium (purchasedPremium and purchaseToken in the
 * settings). Without a Play Store the connection answers BILLING_UNAVAILABLE and premium stays off.
 */
package com.cydevel.tomford.MyVoice.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.cydevel.tomford.MyVoice.classes.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class BillingManager @Inject constructor(
    @ApplicationContext context: Context,
    private val preferencesHelper: PreferencesHelper
) : PurchasesUpdatedListener {

    @Suppress("DEPRECATION") // the no-argument form of billing 7 (removed in 8)
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    private val connectionMutex = Mutex()
    private var premiumProduct: ProductDetails? = null

    private val _price = MutableStateFlow<String?>(null)
    /** The formatted price of the premium product; null until Play returns it. */
    val price: StateFlow<String?> = _price

    private val _premium = MutableStateFlow(preferencesHelper.getPurchasedPremium())
    /** True once premium is stored; turns true when a purchase completes or is restored. */
    val premium: StateFlow<Boolean> = _premium

    /** Connects to Play if needed; false when billing is unavailable. */
    private suspend fun connect(): Boolean = connectionMutex.withLock {
        if (billingClient.isReady) return@withLock true
        suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "startConnection | RESULT: ${billingResult.responseCode} ${billingResult.debugMessage}")
                    }
                    if (continuation.isActive) {
                        continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.i(TAG, "onBillingServiceDisconnected")
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    /** Queries the premium product; its price goes to [price]. Null when billing or the product is unavailable. */
    suspend fun queryPremiumProduct(): ProductDetails? {
        premiumProduct?.let { return it }
        if (!connect()) return null
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(Constants.PREMIUM_SKU)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        val result = billingClient.queryProductDetails(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "queryProductDetails | responseCode: ${result.billingResult.responseCode}")
            return null
        }
        val product = result.productDetailsList?.firstOrNull { it.productId == Constants.PREMIUM_SKU }
        premiumProduct = product
        _price.value = product?.oneTimePurchaseOfferDetails?.formattedPrice
        return product
    }

    /** Starts Play's purchase flow for premium; false when it could not start. The outcome arrives in onPurchasesUpdated. */
    suspend fun launchPurchaseFlow(activity: Activity): Boolean {
        val product = queryPremiumProduct() ?: return false
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
            )
            .build()
        val result = billingClient.launchBillingFlow(activity, flowParams)
        Log.i(TAG, "launchBillingFlow | responseCode: ${result.responseCode}")
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    /** Asks Play for the purchases of this account; a completed premium purchase is stored. True when premium is on afterwards. */
    suspend fun restorePurchases(): Boolean {
        if (!connect()) return _premium.value
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            result.purchasesList.forEach { handlePurchase(it) }
        } else {
            Log.e(TAG, "queryPurchases | responseCode: ${result.billingResult.responseCode}")
        }
        return _premium.value
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.i(TAG, "onPurchasesUpdated | responseCode: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { handlePurchase(it) }
        }
    }

    /** A pending or unknown purchase changes nothing: premium waits for PURCHASED. */
    private fun handlePurchase(purchase: Purchase) {
        if (Constants.PREMIUM_SKU !in purchase.products) return
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        preferencesHelper.setPurchasedPremium(true)
        preferencesHelper.setPurchaseToken(purchase.purchaseToken)
        _premium.value = true
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { result ->
                Log.i(TAG, "onAcknowledgePurchaseResponse | responseCode: ${result.responseCode}")
            }
        }
    }

    private companion object {
        const val TAG = "BILLING"
    }
}
