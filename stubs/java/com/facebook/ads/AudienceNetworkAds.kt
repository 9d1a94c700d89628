// Stand-in for Facebook Audience Network's SDK entry point (com.facebook.ads.AudienceNetworkAds): initialises
// nothing.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
