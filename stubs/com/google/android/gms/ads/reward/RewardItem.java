// Stand-in for Google Mobile Ads' RewardItem (ad services are not rebuilt).
package com.google.android.gms.ads.reward;

/** The reward a watched video grants. */
public interface RewardItem {
    String getType();

    int getAmount();
}
