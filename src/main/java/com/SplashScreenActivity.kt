/*
 * Shows a splash image matching the stored theme preference and applies that preference as the
 * app-wide night mode, then leaves either at once or after an ad setup chain. When
 * MyApplication.isShowAds is true, onCreate starts the remote config request and the consent flow.
 * Either route can reach initializeMobileAdsSdk, which an AtomicBoolean lets through only once.
 * The MobileAds completion listener calls moveToHome, which may load a native ad and then posts a
 * 5500 ms task on the main-looper handler that may show an app-open ad before callNextActivity.
 * onDestroy clears that handler so a destroyed splash posts nothing more.
 */
package com

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.example.videoplayer2024.Ads.GoogleMobileAdsConsentManager
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.ActivitySplashScreenBinding
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.pelnotra.Ads.Admobs
import com.pelnotra.Ads.MyApplication
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.activities.LanguageActivity
import com.pelnotra.core.hideNavSplash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tag for the warning logged when consent gathering reports an error.
 */
private const val LOG_TAG = "SplashActivity"
class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * requestForm can reach initializeMobileAdsSdk up to three times, so this flag lets only the
     * first call through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var sharePrefs: SharePrefs
    private val remoteViewModel: RemoteConfigVIewModel by viewModel()
    /**
     * Holds the delayed app-open task so that onDestroy can drop it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws a NullPointerException if init returns null, which stops the activity
        // before any layout is set.
        sharePrefs = SharePrefs.init(this)!!
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* Theme Code */
        setBackGround(sharePrefs.getThemePref())
        // A preference outside 0 to 2 matches no branch in either method, so the layout's image
        // and the current night mode are left unchanged.
        applyTheme(sharePrefs.getThemePref())

        if (MyApplication.isShowAds) {
            // The remote config request starts before consent because moveToHome later reads its
            // flags through getRemoteConfig.
            initRemoteConfig()
            requestForm()
        } else {
            // With ads off, no consent, SDK or remote config work runs.
            callNextActivity()
        }
    }

    // 0 = light, 1 = dark, 2 = follow the system setting
    @SuppressLint("ResourceType")
    private fun setBackGround(themePref: Int) {
        when (themePref) {
            0 -> {
                binding.imageView.setImageResource(R.drawable.img_splash)
            }

            1 -> {
                binding.imageView.setImageResource(R.drawable.img_splash_dark)
            }

            2 -> {
                // For example, with preference 2 and the system in night mode, the dark splash
                // image is chosen.
                if(isDarkTheme(this)){
                    binding.imageView.setImageResource(R.drawable.img_splash_dark)
                }else{
                    binding.imageView.setImageResource(R.drawable.img_splash)
                }
            }
        }
    }

    private fun applyTheme(themeIndex: Int) {
        when (themeIndex) {
            0 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            2 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    private fun requestForm() {
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // This callback can run after the synchronous canRequestAds check below, so both paths try
        // to initialize.
        googleMobileAdsConsentManager.gatherConsent(
            this@SplashScreenActivity
        ) { error ->
            if (error != null) {
                // Consent not obtained in current session.
                Log.w(
                    LOG_TAG,
                    String.format("%s: %s", error.errorCode, error.message)
                )
                // Initialization is still attempted after an error, and the AtomicBoolean turns
                // the following canRequestAds call into a no-op.
                initializeMobileAdsSdk()
            }
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so the first caller sees false and continues while
        // every later caller sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        CoroutineScope(Dispatchers.Main).launch {
            AudienceNetworkAds.initialize(this@SplashScreenActivity)
            // The completion listener is the only caller of moveToHome, so navigation waits for
            // MobileAds initialization.
            MobileAds.initialize(
                this@SplashScreenActivity
            ) { moveToHome() }
        }
    }

    private fun moveToHome() {
        // A splash left before the SDKs were ready opens nothing.
        if (isDestroyed) return
        if (MyApplication.isShowAds) {
            // The native ad loads only when nativeLargeSplashAd, nativeLargeAllAd and allAd are
            // all true. A null config gives a null value, which is not true, so the ad view is
            // hidden.
            if (remoteViewModel.getRemoteConfig(this)?.nativeLargeSplashAd?.value == true) {
                if (remoteViewModel.getRemoteConfig(this)?.nativeLargeAllAd?.value == true) {
                    if (remoteViewModel.getRemoteConfig(this)?.allAd?.value == true) {
                        val admobs = Admobs(this, this)
                        admobs.loadNativeLarge(binding.template)
                    } else
                        binding.adview.visibility = View.GONE
                } else
                    binding.adview.visibility = View.GONE
            } else
                binding.adview.visibility = View.GONE

        } else {
            binding.adview.visibility = View.GONE
        }


        // The app-open decision runs 5500 ms after initialization finishes, on the main looper,
        // unless the splash is gone by then (onDestroy).
        handler.postDelayed(
            {
                CoroutineScope(Dispatchers.Main).launch {

                    // The same three-flag rule gates the app-open ad. When it is used,
                    // callNextActivity runs from the ad manager's callback, and otherwise it runs
                    // directly.
                    if (remoteViewModel.getRemoteConfig(this@SplashScreenActivity)?.appopenSplashAd?.value == true)
                        if (remoteViewModel.getRemoteConfig(this@SplashScreenActivity)?.appopenAllAd?.value == true)
                            if (remoteViewModel.getRemoteConfig(this@SplashScreenActivity)?.allAd?.value == true) {
                                val appOpenAdManager = MyApplication.instance.appOpenAdManager
                                appOpenAdManager?.showAdIfAvailable(this@SplashScreenActivity) {
                                    callNextActivity()
                                }
                            } else {
                                callNextActivity()
                            }
                        else {
                            callNextActivity()
                        }
                    else {
                        callNextActivity()
                    }
                }
            }, 5500
        )
    }

    private fun initRemoteConfig() {
        remoteViewModel.remoteConfig.observe(this, Observer {
        })
        // This request runs after the observer is registered, so the observer is already active
        // for its result.
        remoteViewModel.getRemoteConfigSplash(this)
    }

    fun callNextActivity() {
        // This flag is set before navigation, whichever screen comes next.
        MyApplication.showOpenAd = true
        // Comparing with true sends a false or null result to HomeActivity.
        if (sharePrefs.isFirstTime() == true) {
            val sharedPrefs = getSharedPreferences("your_preference_name", MODE_PRIVATE)
            // On the first run, two values are written to a separate preferences file before the
            // language screen opens.
            sharedPrefs.edit().putBoolean("renter_selected_state2", true).apply()
            sharedPrefs.edit().putInt("renter_last_selected_position", 2).apply()

            // The fromSplash extra tells LanguageActivity that it was opened from here.
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("fromSplash",true))
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        // finish removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // These run on every start, so the edge-to-edge layout and the hidden navigation are
        // restored after the activity returns from the background.
        enableEdgeToEdge()
        hideNavSplash(this@SplashScreenActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token matches every message, so the pending 5500 ms task is removed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun isDarkTheme(activity: Activity): Boolean {
        val uiMode = activity.resources.configuration.uiMode
        // The mask keeps only the night bits of uiMode before they are compared with
        // UI_MODE_NIGHT_YES.
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
