/*
 * Sells an in-app premium unlock through Google Play Billing. onCreate inflates the layout and
 * opens a billing connection. Once connected, loadProducts queries two fixed product IDs, and
 * initProducts shows a buy button or an offer button for each product returned; each button
 * launches the purchase flow for its own product. Play reports the outcome to onPurchasesUpdated,
 * which passes each purchase to handlePurchase. That stores the premium flag and token in
 * sharedPreferencesHandler and then either acknowledges or consumes the purchase; the matching
 * callbacks close the screen, and the consume path also restarts the process.
 */
package com.cydevel.tomford.MyVoice.activities

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.jakewharton.processphoenix.ProcessPhoenix
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.databinding.ActivityPremium1Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own purchases listener and also the callback target for acknowledgePurchase
 * and consumeAsync, so every billing result comes back to the overrides below.
 */
class PremiumActivity : BaseActivity(), PurchasesUpdatedListener,
    ConsumeResponseListener, AcknowledgePurchaseResponseListener {

    private var _binding: ActivityPremium1Binding? = null
    /**
     * Non-null view of _binding, which onCreate assigns; reading it earlier throws. _binding is
     * never cleared in this class.
     */
    private val binding get() = _binding!!

    private lateinit var offerButton : AppCompatButton
    private lateinit var offerConstraint : ConstraintLayout
    private lateinit var buyButton : AppCompatButton
    /**
     * Assigned in setupBillingClient, which onCreate calls, so every later billing call and button
     * click assumes onCreate has already run.
     */
    private lateinit var billingClient: BillingClient

    /**
     * A PURCHASED purchase sets the flag and saves its token, then is acknowledged only when Play
     * says it isn't yet. An already acknowledged purchase therefore just refreshes the stored
     * values and leaves the screen open, because finish happens only in
     * onAcknowledgePurchaseResponse.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                sharedPreferencesHandler.isPurchasedPremium = true
                sharedPreferencesHandler.purchaseToken = purchase.purchaseToken
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
                }
            }
            else -> {
                sharedPreferencesHandler.isPurchasedPremium = false
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient.consumeAsync(consumeParams, this)
            }
        }

    }

    /**
     * Both purchase controls start hidden and are revealed only for matching product IDs. An empty
     * list, or unknown IDs, leaves both hidden. The offer container is hidden through the binding
     * but later shown through offerConstraint, which is looked up by the same ID.
     */
    private fun initProducts(skuDetailsList: List<ProductDetails>){
        buyButton = findViewById(R.id.buyButton)
        offerButton = findViewById(R.id.offerButton)
        offerConstraint = findViewById(R.id.offerButtonConstraint)
        binding.offerButtonConstraint.visibility = View.GONE
        buyButton.visibility = View.GONE
        if (skuDetailsList.isNotEmpty()) {
            for (details in skuDetailsList) {
                when(details.productId) {
                    "premium_unlock"->{
                        Log.i("BILLING", details.name)
                        showBuyButton(details)
                    }
                    "offer_unlock"->{
                        Log.i("BILLING", details.name)
                        showOfferButton(details)
                    }
                }
            }
        }
    }

    private fun setupBillingClient(){
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases() .setListener(this) .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready; load the products.
                    Log.i("BILLING", "startConnection | RESULT OK")
                    // loadProducts suspends, so it runs in lifecycleScope and is cancelled if the
                    // activity is destroyed first.
                    lifecycleScope.launch { loadProducts() }
                } else {
                    Log.e("BILLING", "startConnection | RESULT: $billingResult")
                }
            }
            // A lost connection is only logged. Nothing reconnects here, so loadProducts and the
            // clicks then work with a client that is not ready.
            override fun onBillingServiceDisconnected() {
                Log.i("BILLING", "onBillingServiceDisconnected | DISCONNECTED")
            }
        })
    }

    private fun showBuyButton(product : ProductDetails){
        // formattedPrice is null when the product has no one-time offer details, and that null is
        // passed into the string format as is.
        val buyLabel = resources.getString(R.string.buy_premium,
            product.oneTimePurchaseOfferDetails?.formattedPrice
        )
        buyButton.setText(buyLabel)
        buyButton.visibility = View.VISIBLE
        // The click only starts the flow. The purchase itself is reported later through
        // onPurchasesUpdated, and a non-OK launch result is dropped silently.
        buyButton.setOnClickListener {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // "product" comes from the query in loadProducts()
                    .setProductDetails(product)
                    .build()
            )
            val billingFlowParams  = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // Launch the billing flow
            val billingResult = billingClient.launchBillingFlow(this, billingFlowParams)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                println("Billing flow launched successfully")
            }
        }
    }

    private fun showOfferButton(product : ProductDetails){
        // The offer label fills two format arguments, the product name and then the price, unlike
        // the buy label's single price.
        val offerLabel = resources.getString(R.string.buy_offer,product.name,
            product.oneTimePurchaseOfferDetails?.formattedPrice)
        offerButton.setText(offerLabel)
        offerConstraint.visibility = View.VISIBLE
        // Same launch path as the buy button, but bound to the offer product captured when the
        // label was built.
        offerButton.setOnClickListener {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // "product" comes from the query in loadProducts()
                    .setProductDetails(product)
                    .build()
            )
            val billingFlowParams  = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // Launch the billing flow
            val billingResult = billingClient.launchBillingFlow(this, billingFlowParams)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                println("Billing flow launched successfully")
            }
        }
    }

    suspend fun loadProducts() {
        // A client that is not ready returns at once, leaving both buttons unset and hidden.
        if (!billingClient.isReady) return
        val productList = mutableListOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_unlock")
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("offer_unlock")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
        params.setProductList(productList)
        // The KTX suspend query runs on the IO dispatcher. Execution then resumes on
        // lifecycleScope's main dispatcher, which initProducts needs because it touches views.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }
        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i(
                "BILLING",
                "queryProductDetailsAsync | responseCode: ${productDetailsResult.billingResult.responseCode}"
            )
            // A null details list is skipped, so no view is touched.
            productDetailsResult.productDetailsList?.let { initProducts(it) }
        } else {
            Log.e(
                "BILLING",
                "Can't queryProductDetailsAsync | responseCode: ${productDetailsResult.billingResult.responseCode}"
            )
        }
    }

    /**
     * Only a successful acknowledgement closes the screen. On failure the premium flag stays true
     * from handlePurchase, and the screen stays open.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
            Log.i("BILLING","onAcknowledgePurchaseResponse | purchases token acknowledged: ${billingResult.responseCode}")
            finish()
        }
    }

    /**
     * A successful consume clears the stored flag and token, closes the screen and restarts the
     * whole process, so everything starts again from the reset preferences.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i("BILLING", "onConsumeResponse | purchase consumed and can be bought again: ${billingResult.responseCode}")
            sharedPreferencesHandler.isPurchasedPremium = false;
            sharedPreferencesHandler.purchaseToken = null;
            finish()
            ProcessPhoenix.triggerRebirth(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPremium1Binding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        ab.setDisplayHomeAsUpEnabled(true)
        setupBillingClient()
        // Back mirrors the home button in onOptionsItemSelected: finish, then animateOut.
        this.onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                animateOut()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_backonly, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                animateOut()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Non-OK results, such as a cancelled flow, and a null purchase list are only logged. Each
     * purchase in a successful batch is handled on its own, so with several purchases the last one
     * decides the stored flag.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.i("BILLING", "onPurchasesUpdated | responseCode: ${billingResult.responseCode}")
        if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK) && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }
    }
}
