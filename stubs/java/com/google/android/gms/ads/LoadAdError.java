// Stand-in for the Google Mobile Ads SDK's LoadAdError (com.google.android.gms.ads.LoadAdError), the answer of
// every ad load here (code 3, no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
