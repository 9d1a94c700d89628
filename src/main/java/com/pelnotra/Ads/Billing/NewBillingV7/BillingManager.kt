package com.pelnotra.Ads.Billing.NewBillingV7

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.videoplayer2024.Preferences.SharePrefs
import com.pelnotra.Ads.MyApplication

private const val TAG = "BillingManager"

/**
 * Buys a remove-ads subscription through Play Billing. Only a purchase the store reports as
 * purchased or already owned turns ads off; every other answer leaves them on.
 */
class BillingManager(private val context: Context) {

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> grantPremium()
            else -> Log.w(TAG, "Purchase not completed: ${billingResult.debugMessage}")
        }
    }

    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun initPurchase(activity: Activity, productId: String) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showMessage(activity, "Billing unavailable: ${billingResult.responseCode}")
                    return
                }
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                billingClient.queryProductDetailsAsync(params) { result, productDetailsList ->
                    val productDetails = productDetailsList.firstOrNull()
                    val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                    val found = result.responseCode == BillingClient.BillingResponseCode.OK
                    if (!found || productDetails == null || offerToken == null) {
                        showMessage(activity, "Product not found: $productId")
                        return@queryProductDetailsAsync
                    }
                    val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails).setOfferToken(offerToken).build()
                        )
                    ).build()
                    activity.runOnUiThread { billingClient.launchBillingFlow(activity, flowParams) }
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected")
            }
        })
    }

    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { Log.i(TAG, "Acknowledged: ${it.responseCode}") }
        }
        grantPremium()
    }

    private fun grantPremium() {
        MyApplication.isShowAds = false
        SharePrefs.init(context)?.setShowAds(false)
    }

    private fun showMessage(activity: Activity, message: String) {
        Log.w(TAG, message)
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }
}
