package com.pelnotra.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.videoplayer2024.Preferences.SharePrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnotra.BugHandler;
import com.pelnotra.utils.KotlinUtils_Factory;

public class MyApplication extends Application {

    public static MyApplication instance;
    // Ads stay on unless a purchase was saved through SharePrefs.setShowAds(false).
    public static boolean isShowAds = true;
    public static boolean showOpenAd = false;
    public static int selectedPlaylistIdentifier = 0;
    public static int selectedPlaylistId = 0;
    public AppOpenAdManager appOpenAdManager;

    public static boolean isShowAds() {
        return isShowAds;
    }

    public static void setShowOpenAd(boolean value) {
        showOpenAd = value;
    }

    public static void setSelectedPlaylistIdentifier(int value) {
        selectedPlaylistIdentifier = value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isShowAds = getSharedPreferences("SPARTAN_QR_PREF", MODE_PRIVATE).getBoolean(SharePrefs.SHOW_ADS, true);
        AppKoinKt.startAppKoin(this);
        KotlinUtils_Factory.newInstance(FirebaseAnalytics.getInstance(this));
        appOpenAdManager = new AppOpenAdManager();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            startActivity(
                new Intent(this, BugHandler.class)
                        .putExtra("exception_message", Log.getStackTraceString(throwable))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // The crashed process ends, so Android opens BugHandler in a fresh one.
            android.os.Process.killProcess(android.os.Process.myPid());
        });
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;

        private void loadAd(Context context) {
            if (isLoadingAd || appOpenAd != null) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, SharePrefs.Companion.init(context).getSSXMessageKeyAppopenIds(),
                    new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                        }
                    });
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            // With no ad loaded the caller moves on at once, and a load starts for next time.
            if (appOpenAd == null) {
                listener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    listener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    listener.onShowAdComplete();
                    loadAd(activity);
                }
            });
            appOpenAd.show(activity);
        }
    }
}
