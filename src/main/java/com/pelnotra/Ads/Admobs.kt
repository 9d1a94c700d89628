/*
 * Loads and shows Google Mobile Ads formats: interstitials, adaptive and collapsible banners, and
 * large native ads. Ad unit ids come from SharePrefs, and most loads are gated on an app-level
 * show-ads flag plus network or stored ad-control checks. The context lives in the companion, so
 * init or the two-argument constructor must run before any loader method, and several paths cast
 * that context to Activity. Interstitials flow from loadAndShowInterNew through the load callback
 * into showInterNew, and the caller's completion listener fires when the ad is dismissed, fails,
 * is skipped or cannot be loaded.
 */
package com.pelnotra.Ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.pelnotra.utils.Utils

    class Admobs {

        companion object {
            /**
             * Shared by every instance, and each init or two-argument constructor call replaces
             * it, so the most recent call decides the context that all instances use.
             */
            private lateinit var mContext: Context
            private var adsInstance: Admobs? = null
            /**
             * Set just before an interstitial is shown and cleared on dismissal or show failure;
             * it is static, so it spans all instances.
             */
            var isShowingInterAd: Boolean = false

            /**
             * Builds a fresh instance on each call and rebinds the shared context; the returned
             * instance has a null activity, so getAdSize falls back to casting mContext.
             */
            fun init(context: Context): Admobs? {

                adsInstance = Admobs()
                mContext = context
                return adsInstance
            }
        }

        /**
         * When set, getAdSize reads display metrics from this activity instead of from mContext.
         */
        var activity: Activity? = null

        constructor(context: Context, activity: Activity) {
            mContext = context
            this.activity = activity
        }

        constructor()


        /***INTERSTITIAL AD LOADING***/
        private var interAd: InterstitialAd? = null
        /**
         * Prevents a second interstitial load from starting while one is in flight; it is set
         * before InterstitialAd.load and cleared in both load callbacks.
         */
        private var isLoadingInterAd: Boolean = false
        private var nativeSmall: NativeAd? = null
        private var rewardedInterstitialAd: RewardedInterstitialAd? = null

        fun loadAndShowInterNew(
            isSplashAd: Boolean,
            onShowAdCompleteListener: MyApplication.OnShowAdCompleteListener
        ) {
            // Created up front so the load and show callbacks can dismiss it; it is only shown on
            // the non-splash path.
            val dialog = Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar)


            // With no network the caller is released at once and continues without an ad.
            if (!Utils().isNetworkAvailable(mContext)) {
                onShowAdCompleteListener.onShowAdComplete()
                return
            }

            // Both the app-level flag and the stored ad-control value must be true for an
            // interstitial to be requested.
            if (!MyApplication.isShowAds() || !SharePrefs.init(mContext)
                    ?.getAdControl()!!
            ) {
                onShowAdCompleteListener.onShowAdComplete()
                return
            }
            // Create the InterstitialAd and handle it's load state.
            if (!isLoadingInterAd) {
                if (interAd == null) {
                    isLoadingInterAd = true
                    // Request a new ad if one isn't already loaded.
                    val adRequest = AdRequest.Builder().build()
                    // Splash requests use the start id and show no overlay, while other requests
                    // put the loading animation on screen while the ad loads.
                    val adUnitId = if (isSplashAd) {
                        SharePrefs.init(mContext)?.getSSXMessageKeyInterstitialIdsStart()
                    } else {
                        showAdAnimation(dialog)
                        SharePrefs.init(mContext)?.getSSXMessageKeyInterstitialIds()
                    }
                    InterstitialAd.load(
                        mContext, adUnitId!!, adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(ad: InterstitialAd) {
                                interAd = ad
                                isLoadingInterAd = false
                                // Each loaded ad is shown immediately rather than kept for later,
                                // so the overlay stays up only until the show begins.
                                showInterNew(
                                    onShowAdCompleteListener, isSplashAd, dialog
                                )
                            }

                            // Clearing the loading flag lets the next call retry, and the caller
                            // is released without an ad.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                dialog.dismiss()
                                isLoadingInterAd = false
                                onShowAdCompleteListener.onShowAdComplete()
                            }
                        }
                    )
                    return
                } else {
                    return
                }
            }

        }

        /**
         * Shows a full-screen, non-cancelable overlay with custom_ad_animation. It requires
         * mContext to be an Activity, skips showing when that activity is finishing, and ignores
         * any exception thrown by show.
         */
        private fun showAdAnimation(dialog: Dialog) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.CENTER)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            dialog.setContentView(R.layout.custom_ad_animation)
            dialog.setCancelable(false)
            if (!(mContext as Activity).isFinishing) {
                try {
                    dialog.show()
                } catch (_: Exception) {

                }
            }
        }

        /**
         *  Loading Inline Adaptive Banner Ad
         */
        fun loadAdaptiveBanner(adView: AdView) {
            // admob ad request
            if (!MyApplication.isShowAds() || Utils().isNetworkAvailable(mContext) == false) {
                return
            }
            // Reached only when ads are enabled and the network is up; unit id and size are set
            // before the request is built.
            adView.adUnitId =
                SharePrefs.init(mContext)!!.getSSXMessageKeyAdaptiveBannerIds()
            adView.adSize = getAdSize()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }


        /**
         *  Loading Showing Interstitial Ad
         */
        fun showInterNew(
            onShowAdCompleteListener: MyApplication.OnShowAdCompleteListener,
            isSplashAd: Boolean,
            dialog: Dialog
        ) {
            // A null ad here sends control back through the load path, which shows the ad once it
            // arrives.
            if (interAd == null) {
                loadAndShowInterNew(isSplashAd, onShowAdCompleteListener)
                return
            }
            // isShowingInterAd lives in the companion, so no instance can show a second ad over
            // one already on screen: this one is dropped and the caller goes on without it.
            if (isShowingInterAd) {
                dialog.dismiss()
                interAd = null
                onShowAdCompleteListener.onShowAdComplete()
                return
            }

            // Both the dismiss and failure callbacks null the ad and clear the shared flag, so the
            // next request loads a new ad.
            interAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        dialog.dismiss()
                        interAd = null
                        isShowingInterAd = false
                        onShowAdCompleteListener.onShowAdComplete()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        // Set to false while the interstitial is on screen and back to true on
                        // dismissal, but not on show failure.
                        MyApplication.setShowOpenAd(false)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        dialog.dismiss()
                        MyApplication.setShowOpenAd(true)
                        interAd = null
                        isShowingInterAd = false
                        onShowAdCompleteListener.onShowAdComplete()
                    }
                }
            // Set before show, so any call reaching showInterNew while this ad is up drops its own
            // ad.
            isShowingInterAd = true
            interAd!!.show(mContext as Activity)
        }

        /**
         * Loading Collapsible Banner Ad
         */
        fun loadCollapsibleBanner(relativeLayout: RelativeLayout, isCollapsibleTop: Boolean) {
            // Unlike the other loaders, this one checks neither the show-ads flags nor the
            // network.
            val adView = AdView(mContext)
            adView.adSize = getAdSize()
            adView.adUnitId =
                SharePrefs.init(mContext)!!.getSSXMessageKeyCollapsableBannerIds()
            val extras = Bundle()
            // The "collapsible" extra takes "top" or "bottom" and travels with the request through
            // the AdMobAdapter network extras.
            if (isCollapsibleTop) extras.putString("collapsible", "top")
            else extras.putString("collapsible", "bottom")

            // Create an ad request.
            val adRequest: AdRequest.Builder =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            // Start loading the ad in the background.
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The view joins the layout after its first successful load, so a failed load
                    // adds nothing and a refresh keeps it in place. Its params are RelativeLayout
                    // params because addView assigned them.
                    if (adView.parent == null) relativeLayout.addView(adView)
                    val layoutParams = adView.layoutParams as RelativeLayout.LayoutParams
                    // Centers the banner inside the relative layout on every successful load.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    adView.layoutParams = layoutParams
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            }
            adView.loadAd(adRequest.build())
        }

        /**
         * Getting adaptive banner size for admob
         */
        private fun getAdSize(): AdSize {

            // Prefers the stored activity's display and otherwise casts mContext to Activity.
            val display =
                if (activity != null) activity!!.windowManager.defaultDisplay else (mContext as Activity).windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // Converts the screen width to dp. For example, 1080 px at density 2.625 gives 411.4,
            // which truncates to 411.
            val adWidth = (adWidthPixels / density).toInt()
            // Requests an anchored adaptive banner sized to the full screen width in the current
            // orientation.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth)

        }


        //load native ad large
        fun loadNativeLarge(template: TemplateView) {
            // Gated on stored ad-control and the show-ads flag only, with no network check.
            if (!SharePrefs.init(mContext)!!.getAdControl() || !MyApplication.isShowAds())
                return
            val adLoader = AdLoader.Builder(
                mContext,
                SharePrefs.init(mContext)!!.getSSXMessageKeyNativeLargeIds()
            )
                .forNativeAd { nativeAd ->
                    template.setNativeAd(nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Visibility changes only on success, so after a failed load the template
                        // keeps whatever visibility it had.
                        template.visibility = View.VISIBLE

                    }
                }
                )

                .build()

            adLoader.loadAd(AdRequest.Builder().build())


        }

    }
