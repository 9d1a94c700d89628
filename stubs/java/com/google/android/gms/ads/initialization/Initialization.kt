// Stand-in for the Google Mobile Ads SDK's initialisation types (com.google.android.gms.ads.initialization).
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
