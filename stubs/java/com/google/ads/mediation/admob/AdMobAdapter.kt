// Stand-in for the Google Mobile Ads SDK's AdMob adapter class (com.google.ads.mediation.admob), named as the
// key of a request's network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
