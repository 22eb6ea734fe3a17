// Stand-in for Google Mobile Ads (not served by any registry here): interstitial callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
