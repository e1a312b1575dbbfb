// Stand-in for Google Mobile Ads' RewardedVideoAd (ad services are not rebuilt).
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** A rewarded video ad. */
public interface RewardedVideoAd {

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    RewardedVideoAdListener getRewardedVideoAdListener();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    /**
     * Loads at once; when shown it plays through: opened, started, completed, rewarded with one
     * "reward" item, closed.
     */
    final class Local implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private boolean loaded;

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            // Marks the ad ready at once and ignores the unit id and request, so loading never
            // fails here; the real ad loads over the network and may call
            // onRewardedVideoAdFailedToLoad.
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem() {
                @Override
                public String getType() {
                    return "reward";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
            listener.onRewardedVideoAdClosed();
        }

        @Override
        public RewardedVideoAdListener getRewardedVideoAdListener() {
            return listener;
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
