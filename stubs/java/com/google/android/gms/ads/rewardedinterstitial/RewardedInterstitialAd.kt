// Stand-in for the Google Mobile Ads SDK's rewarded interstitial ad type
// (com.google.android.gms.ads.rewardedinterstitial); the app only holds a reference of this type.
package com.google.android.gms.ads.rewardedinterstitial

abstract class RewardedInterstitialAd
