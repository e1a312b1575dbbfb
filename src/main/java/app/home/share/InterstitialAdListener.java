/*
 * Ad listener that logs each close of an interstitial ad. It then starts loading a new ad into the
 * owning HomeFragment's mInterstitialAd, so a fresh request follows every close.
 */
package app.home.share;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenrotra.home.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends AdListener {
    public final HomeFragment fragment;

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        Log.e("TAG", "onAdClosed");
        InterstitialAd interstitialAd = this.fragment.mInterstitialAd;
        // If the fragment's interstitial was never assigned, this branch throws Kotlin's
        // uninitialized-property exception instead of loading.
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
    }

    public InterstitialAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
