// Stand-in for Google Mobile Ads' AdListener (ad services are not rebuilt).
package com.google.android.gms.ads;

/** Callbacks of an interstitial; each does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
