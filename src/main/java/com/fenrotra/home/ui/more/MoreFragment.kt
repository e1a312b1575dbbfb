/*
 * Shows the More screen with a banner ad and a rewarded video ad. onViewCreated initializes the
 * ads SDK, registers this fragment as the rewarded-ad listener, and loads both the banner and the
 * first rewarded ad. Earning a reward opens a congratulation dialog, and its action adds 5 stars
 * and requests the next ad. Closing an ad also requests a new one, so a fresh ad is being fetched
 * after each view. The banner follows the fragment's pause, resume and destroy calls.
 */
package com.fenrotra.home.ui.more

import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.fenrotra.R
import com.fenrotra.base.BindingFragment
import com.fenrotra.base.setupToolbar
import app.binding.MoreFragmentBinding
import com.fenrotra.home.HomeActivity
import app.util.DialogHelper
import app.more.settings.UnitIntLambda

class MoreFragment : BindingFragment<MoreFragmentBinding>(), RewardedVideoAdListener {
    override val layoutId: Int
        get() = R.layout.more_fragment
    /**
     * This is assigned in onViewCreated, so a call to loadRewardedAd before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRewardedVideoAd: RewardedVideoAd
    /**
     * The cast runs on first access and fails if the fragment is not attached to a HomeActivity.
     */
    val mContext by lazy { context as HomeActivity }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        requireView().findViewById<AdView>(R.id.adView_container).pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<AdView>(R.id.adView_container).resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("More", onMenuClick = UnitIntLambda.INSTANCE)
        MobileAds.initialize(context)
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        // The listener is registered before the first loadAd so that callbacks from that load
        // reach this fragment.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        val adRequest = AdRequest.Builder().build()


        requireView().findViewById<AdView>(R.id.adView_container).loadAd(adRequest)

        loadRewardedAd()
    }

    override fun onDestroyView() {
        requireView().findViewById<AdView>(R.id.adView_container).destroy()
        super.onDestroyView()
    }

    override fun onBindingReady() {
        binding.moreFragment = this
    }

    fun loadRewardedAd() {
        // The ad unit id comes from a string resource, and each call requests a new ad.
        mRewardedVideoAd.loadAd(getString(R.string.video_ads_id), AdRequest.Builder().build());
    }

    override fun onRewarded(item: RewardItem?) {
        // The stars are added only when the user confirms the dialog, and right after that another
        // rewarded ad is requested.
        DialogHelper.`showMessageDialog$default`(DialogHelper.INSTANCE, requireContext(), true,
                getString(R.string.title_cong), getString(R.string.msg_earn_5_coin), false, null, null, {
            addStars(5)
            loadRewardedAd()
        }, 0x60)
    }

    override fun onRewardedVideoAdOpened() {}

    override fun onRewardedVideoCompleted() {}

    override fun onRewardedVideoAdLeftApplication() {}

    override fun onRewardedVideoAdLoaded() {}

    /**
     * After a rewarded view, this close callback and the dialog action in onRewarded each request
     * a new ad.
     */
    override fun onRewardedVideoAdClosed() {loadRewardedAd()}

    override fun onRewardedVideoStarted() {}

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {}
}
