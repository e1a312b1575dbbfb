// Stand-in for Google Mobile Ads' RewardedVideoAdListener (ad services are not rebuilt).
package com.google.android.gms.ads.reward;

/** Callbacks of a rewarded video ad. */
public interface RewardedVideoAdListener {
    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoCompleted();
}
