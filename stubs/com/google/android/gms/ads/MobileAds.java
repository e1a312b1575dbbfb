// Stand-in for Google Mobile Ads' MobileAds entry point (ad services are not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** Initialization is a no-op; each rewarded ad instance is a fresh stand-in. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd.Local();
    }
}
