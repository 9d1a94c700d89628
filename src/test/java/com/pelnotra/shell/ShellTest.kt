/*
 * Tests shared app parts on a bare AppCompatActivity host: the remove-ads dialog from Utils, the
 * interstitial flow in Admobs, the purchase listener in BillingManager, and the inflation of a few
 * layouts. The ad state is checked in two places, the static MyApplication.isShowAds and the
 * SHOW_ADS entry in the "SPARTAN_QR_PREF" preferences, and a purchase has to change both or
 * neither. Offline runs are made by having the ConnectivityManager shadow report no active default
 * network. Timed behaviour is driven by idling the main looper.
 */
package com.pelnotra.shell

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.CustomAdAnimationBinding
import com.example.videoplayer2024.databinding.CustomRemoveAdBinding
import com.example.videoplayer2024.databinding.DesignNavigationItemSeparatorBinding
import com.example.videoplayer2024.databinding.PopupExitDialogBinding
import com.pelnotra.AppRule
import com.pelnotra.Ads.Admobs
import com.pelnotra.Ads.Billing.NewBillingV7.BillingManager
import com.pelnotra.Ads.MyApplication
import com.pelnotra.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Lazy, so the host is built on first use and only once per test, since JUnit makes a new
     * instance for each test.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun goOffline() =
        shadowOf(rule.app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

    /**
     * A missing entry reads as true, meaning ads are on.
     */
    private fun showsAds() = rule.app.getSharedPreferences("SPARTAN_QR_PREF", 0).getBoolean(SharePrefs.SHOW_ADS, true)

    @Test
    fun removeAdsDialogOfflineOnlyToasts() {
        goOffline()
        // When offline, the call only shows the connection toast and opens no dialog.
        Utils().showRemoveAdsLayout(host, host, false)
        assertEquals(rule.app.getString(R.string.please_check_your_internet_connection), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun removeAdsDialogOnlineSellsGrantsNothingWithoutAStoreAndClosesAfterTheInterstitial() {
        // The prices are stored first because the dialog fills its three price texts from them in
        // weekly, monthly, yearly order.
        SharePrefs.init(rule.app)!!.apply { setWeeklyPrice("$1"); setMonthlyPrice("$2"); setYearlyPrice("$3") }
        Utils().showRemoveAdsLayout(host, host, false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val prices = listOf(R.id.weekly_pkg_text_size, R.id.monthly_pkg_text_size, R.id.yearly_pkg_text_size)
        assertEquals(listOf("$1", "$2", "$3"), prices.map { dialog.findViewById<TextView>(it).text.toString() })
        val close = dialog.findViewById<View>(R.id.closeButton)
        // The close button starts hidden and shows within two seconds of looper time.
        assertEquals(View.GONE, close.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, close.visibility)

        dialog.findViewById<View>(R.id.tvPrivacy).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(rule.app).nextStartedActivity.action)
        dialog.findViewById<View>(R.id.yearly_pkg).performClick()
        // Buying the yearly package ends in a toast starting "Billing unavailable" and leaves both
        // ad flags on.
        rule.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Billing unavailable") == true }
        assertTrue(MyApplication.isShowAds)
        assertTrue(showsAds())

        close.performClick() // the interstitial flags are on: the dialog waits for the ad's answer
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun interstitialCompletesAtOnceWithAdsOffOrOfflineAndAfterTheNoFillOtherwise() {
        // Counts calls to the completion callback, which must run exactly once per request.
        var done = 0
        // With ads on and a connection, a loading dialog shows and the callback waits until the
        // looper runs, then fires once and the dialog closes.
        Admobs.init(host)!!.loadAndShowInterNew(false) { done++ }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals(0, done)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
        assertFalse(loading.isShowing)

        MyApplication.isShowAds = false
        // With ads off, and again when offline, the callback runs during the call itself, raising
        // the count to 2 and then 3.
        Admobs.init(host)!!.loadAndShowInterNew(false) { done++ }
        assertEquals(2, done)
        MyApplication.isShowAds = true
        goOffline()
        Admobs.init(host)!!.loadAndShowInterNew(false) { done++ }
        assertEquals(3, done)
    }

    @Test
    fun onlyAPurchaseTheStoreReportsOwnedTurnsAdsOff() {
        val manager = BillingManager(host)
        // The private field purchasesUpdatedListener is read by reflection so that store answers
        // can be fed in directly; renaming that field breaks this test.
        val listener = BillingManager::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(manager) as PurchasesUpdatedListener
        fun answer(code: Int, purchases: List<Purchase>? = null) =
            listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), purchases)

        // A cancel, and an OK carrying a purchase whose purchaseState is 4, both leave ads on.
        answer(BillingResponseCode.USER_CANCELED)
        answer(BillingResponseCode.OK, listOf(Purchase("""{"purchaseState":4,"purchaseToken":"t"}""", "")))
        assertTrue(MyApplication.isShowAds)
        assertTrue(showsAds())
        // ITEM_ALREADY_OWNED alone turns off both the static flag and the stored one.
        answer(BillingResponseCode.ITEM_ALREADY_OWNED)
        assertFalse(MyApplication.isShowAds)
        assertFalse(showsAds())
    }

    @Test
    fun bindingsWithNoAppPathInflate() {
        // These inflations pass only if each layout inflates without throwing.
        val inflater = host.layoutInflater
        PopupExitDialogBinding.inflate(inflater)
        DesignNavigationItemSeparatorBinding.inflate(inflater)
        CustomRemoveAdBinding.inflate(inflater)
        CustomAdAnimationBinding.inflate(inflater)
    }
}
