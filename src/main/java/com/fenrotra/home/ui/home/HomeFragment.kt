/*
 * Runs a home screen that shows promoted videos one at a time, lets the user like one, and checks
 * on return whether the user's like count actually rose. promotionUserList is the queue, and its
 * head is the profile on screen. The queue, the liked ids in followUserList and the skipped ids in
 * skippedUserList are saved to preferences, so a restart resumes where it left off. onViewCreated
 * restores that state and either shows the head or calls fetchPromotions for a fresh page from
 * Parse. likeTapped sets the "is_follow_click" flag before the user leaves, and onResume reads and
 * clears it to verify the like and move on.
 */
package com.fenrotra.home.ui.home

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseObject
import com.parse.ParseQuery
import com.fenrotra.R
import com.fenrotra.base.AppBase
import com.fenrotra.base.BindingFragment
import app.binding.HomeFragmentBinding
import com.fenrotra.home.HomeActivity
import app.login.ProfileRepository
import com.fenrotra.model.TLLikePromotionModel
import app.parse.callback.ParseFindCallback
import app.parse.callback.UnlikeCallback
import app.home.share.HelpTextCallback
import app.home.share.InterstitialAdListener
import app.home.share.LikeCountUpdater
import app.home.share.PromoViewModel
import app.home.share.RedirectCallback
import app.home.share.ShareVideoAction
import app.util.DialogHelper
import app.util.PrefsHelper
import e.d.b.b.g.a.jj1
import java.lang.reflect.Type

class HomeFragment : BindingFragment<HomeFragmentBinding>(), RewardedVideoAdListener {

    /**
     * Index that fetchPromotions hands to showProfile after a reload; it starts at 0 and no shown
     * method changes it.
     */
    var mCount: Int = 0
    lateinit var mRewardedVideoAd: RewardedVideoAd
    lateinit var mInterstitialAd: InterstitialAd
    /**
     * Counts skips toward a rewarded ad: showProfile shows the ad when this is exactly 10, then
     * resets it to 0 and saves it under "skip_count".
     */
    var mSkipCount = 0
    /**
     * Skip count toward an interstitial, shown when it reaches 3. Restored from "skip_count".
     */
    var skipLimit = 0
    /**
     * Picks the reward in onRewarded: true gives 5 stars, false gives 2; it is reset to false
     * after every reward.
     */
    var mIsSkipReward = false
    /**
     * Queue of promotions still to show; index 0 is the one on screen, so removing the head
     * advances the user.
     */
    var promotionUserList: ArrayList<TLLikePromotionModel> = arrayListOf()
    /**
     * Video ids already liked, saved as JSON under "user_follows_ids" and left out of later
     * fetches.
     */
    val followUserList = arrayListOf<String>()
    /**
     * Video ids skipped, restored from "user_skip_ids" and likewise left out of fetches.
     */
    val skippedUserList = arrayListOf<String>()
    val viewModel by lazy { ViewModelProvider(this).get(PromoViewModel::class.java) }
    /**
     * Assumes the host is HomeActivity; the cast fails on first use otherwise.
     */
    val mContext by lazy { context as HomeActivity }

    /**
     * Verifies a pending like after the user comes back. Example: "user_digg_count" holds 40. If
     * the fetched count is still 40, the not-liked dialog shows; at 41 the like counts, and the
     * promotion record is looked up by video id. A failed fetch reports 0, which also takes the
     * not-liked path. goToNextProfile runs in every case.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<AdView>(R.id.adView_container).resume()
        // The flag is cleared before the check, so a second resume does not verify the same like
        // again.
        if (PrefsHelper.getCachedPrefs().getBoolean("is_follow_click", false)) {
            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "is_follow_click", false)
            // The handler uses the main looper, since onResume runs there, and starts the profile
            // request 100 ms later.
            Handler().postDelayed({
                fetchUserData { count, _ ->
                    val likeCount = (context as HomeActivity).prefs.getInt("user_digg_count", 0)
                    val digUrl = (context as HomeActivity).prefs.getString("is_like_user_video_id", "")!!
                    if (likeCount >= count) {
                        // User didn't like

                        showNotLikedDialog()
                    } else {
                        // User has like
                        if (digUrl.isNotEmpty()) {
                            // Looks up the liked promotion by its video id and passes the first
                            // match to UnlikeCallback, which wraps a LikeCountUpdater for this
                            // fragment.
                            val query = ParseQuery.getQuery<ParseObject>("TLLikePromotion")
                            query.whereEqualTo("video_id", digUrl)
                            query.getFirstInBackground(UnlikeCallback(LikeCountUpdater(this)))
                        }
                    }
                    goToNextProfile()
                }
            }, 100)
        } else {
            // No like is pending, so the stored video id is cleared and a later check cannot pick
            // up a stale one.
            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "is_like_user_video_id", "")
        }
    }

    /**
     * Order matters here. The ad objects are created before loadRewardedAd uses mRewardedVideoAd,
     * and the saved liked, skipped and queued lists are restored before the queue decides whether
     * to fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(viewModel.userUniqueId.value as String, true, true, HelpTextCallback(this))
        MobileAds.initialize(context)
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context)
        mRewardedVideoAd.rewardedVideoAdListener = this
        mInterstitialAd = InterstitialAd(context)
        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.adView_container).loadAd(adRequest)
        loadRewardedAd()
        mInterstitialAd.adUnitId = getString(R.string.intertial_ads_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // The listener is attached after loadAd is called on the interstitial.
        mInterstitialAd.adListener = InterstitialAdListener(this)
        // The alert shows only when "show_alert" is "1" and "is_alert_show" is true or unset; its
        // four texts come from preferences and default to empty.
        if (PrefsHelper.getCachedPrefs().getString("show_alert", "0") == "1") {
            if (PrefsHelper.getCachedPrefs().getBoolean("is_alert_show", true)) {
                // App alert whose texts come from the preferences
                val alertContext = mContext
                val alertTitle = PrefsHelper.getCachedPrefs().getString("alert_title", "")!!
                val alertMessage = PrefsHelper.getCachedPrefs().getString("alert_msg", "")!!
                val alertNegative = PrefsHelper.getCachedPrefs().getString("alert_ngtv", "")!!
                val alertPositive = PrefsHelper.getCachedPrefs().getString("alert_pstv", "")!!
                val alertCallback = RedirectCallback(this)
                val dialog = Dialog(alertContext)
                val dialogView = LayoutInflater.from(alertContext).inflate(R.layout.dialog_app_alert, null)
                dialog.setContentView(dialogView)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
                val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
                val btnContinue = dialogView.findViewById<Button>(R.id.btnContinue)
                val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
                tvMessage.text = alertMessage
                btnContinue.text = alertPositive
                tvCancel.text = alertNegative
                tvTitle.text = alertTitle
                btnContinue.setOnClickListener {
                    dialog.dismiss()
                    alertCallback(1)
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                    alertCallback(0)
                }
                dialog.window?.setGravity(Gravity.CENTER)
                // The dialog cannot be cancelled, so its two buttons are the only way out:
                // RedirectCallback gets 1 for the positive button and 0 for cancel.
                dialog.setCancelable(false)
                dialog.show()
            }
        }

        // Get Unlike IDs
        val skipIdsType: Type = object : TypeToken<java.util.ArrayList<String>>() {}.type
        // The stored string defaults to "[]", so with nothing saved this parses to an empty list
        // and nothing is added.
        val skipIds: java.util.ArrayList<String> =
            Gson().fromJson(PrefsHelper.getCachedPrefs().getString("user_skip_ids", "[]"), skipIdsType)
        if (skipIds.isNotEmpty()) {
            val listOfSkipIdsType: Type = object : TypeToken<java.util.ArrayList<String>>() {}.type
            val listOfSkipIds: java.util.ArrayList<String> =
                Gson().fromJson(PrefsHelper.getCachedPrefs().getString("user_skip_ids", "[]"), listOfSkipIdsType)

            skippedUserList.addAll(listOfSkipIds)
        }

        // Get Follow IDs
        val followIdsType: Type = object : TypeToken<java.util.ArrayList<String>>() {}.type
        val followIds: java.util.ArrayList<String> =
            Gson().fromJson(PrefsHelper.getCachedPrefs().getString("user_follows_ids", "[]"), followIdsType)
        if (followIds.isNotEmpty()) {
            val listOfFollowIdsType: Type = object : TypeToken<java.util.ArrayList<String>>() {}.type
            val listOfFollowIds =
                Gson().fromJson<java.util.ArrayList<String>>(PrefsHelper.getCachedPrefs().getString("user_follows_ids", "[]"), listOfFollowIdsType)

            followUserList.addAll(listOfFollowIds)
        }
        // Get Users Data
        val type: Type = object : TypeToken<java.util.ArrayList<TLLikePromotionModel?>?>() {}.type
        var arrayList: ArrayList<TLLikePromotionModel>? = null
        // Promotions are parsed only when "promo_users" holds a non-empty string; the stored text
        // goes through jj1.a before Gson reads it.
        if (!PrefsHelper.getCachedPrefs().getString("promo_users", "").isNullOrEmpty()) {
            arrayList = Gson().fromJson(jj1.a(PrefsHelper.getCachedPrefs().getString("promo_users", "[]"), null, 1), type)
        }
        if (arrayList != null) {
            if (arrayList.isNotEmpty()) {
                val type1: Type = object : TypeToken<java.util.ArrayList<TLLikePromotionModel?>?>() {}.type
                var arrayList1: java.util.ArrayList<TLLikePromotionModel>? = null
                if (!PrefsHelper.getCachedPrefs().getString("promo_users", "").isNullOrEmpty()) {
                    arrayList1 = Gson().fromJson(jj1.a(PrefsHelper.getCachedPrefs().getString("promo_users", "[]"), null, 1), type1)
                }
                promotionUserList = arrayList1!!
            }
        }
        // mSkipCount starts at 0 when "skip_count" has never been saved.
        mSkipCount = PrefsHelper.getCachedPrefs().getInt("skip_count", 0)
        skipLimit = PrefsHelper.getCachedPrefs().getInt("skip_count", 1)
        // An empty restored queue triggers a network fetch; otherwise the saved head is shown with
        // no request.
        if (promotionUserList.isEmpty()) {
            fetchPromotions()
        } else {
            if (promotionUserList.size > 0) {
                showPromoViews()
                showProfile(0)
            } else {
                val noData = requireView().findViewById<AppCompatTextView>(R.id.tvNoData)
                noData.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        // The banner is paused before the fragment's own pause runs.
        requireView().findViewById<AdView>(R.id.adView_container).pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The banner is destroyed while the view still exists, since requireView needs it.
        requireView().findViewById<AdView>(R.id.adView_container).destroy()
        super.onDestroyView()
    }

    override val layoutId = R.layout.home_fragment

    /**
     * Gives the layout's data-binding variable a reference to this fragment.
     */
    override fun onBindingReady() {
        binding.fragment = this
    }

    /**
     * Logs "user_not_liked" and shows a message built from viewModel's userUniqueId; the dialog's
     * callback is empty, so closing it triggers nothing more.
     */
    fun showNotLikedDialog() {
        FirebaseAnalytics.getInstance(mContext).logEvent("user_not_liked", null)
        DialogHelper.showMessageDialog(
            context as HomeActivity,
            true,
            getString(R.string.title_alert),
            String.format(
                getString(R.string.msg_not_follow),
                viewModel.userUniqueId.value
            ),
            false, "Cancel", "Ok"
        ) { }
    }

    /**
     * Hides the card, placeholder, skip and like views together; showPromoViews is the exact
     * mirror.
     */
    fun hidePromoViews() {
        requireView().findViewById<MaterialCardView>(R.id.cvVideoProfile).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.ivPlaceHolder).visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnSkip).visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnLike).visibility = View.GONE
    }

    fun showPromoViews() {
        requireView().findViewById<MaterialCardView>(R.id.cvVideoProfile).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.ivPlaceHolder).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnSkip).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnLike).visibility = View.VISIBLE
    }

    /**
     * Loads up to 5 promotions from Parse. The network counts as available whenever an active
     * network exists; without one, a toast shows and no query runs.
     */
    fun fetchPromotions() {
        val appContext = AppBase.instance.applicationContext
        val isInternetAvailable = if (appContext != null) {
            val connectivityManager =
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo != null
        } else {
            false
        }
        if (!isInternetAvailable) {
            Toast.makeText(context, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        // Videos already liked or skipped are left out
        val excludedVideoIds = jj1.f(followUserList) + jj1.f(skippedUserList)
        val query = ParseQuery.getQuery<ParseObject>("TLLikePromotion")
        query.limit = 5
        // Only promotions with a positive like_target are returned, newest first, leaving out the
        // user's own by "unique_id".
        query.whereGreaterThan("like_target", 0)
        query.orderByDescending("createdAt")
        query.whereNotContainedIn("video_id", excludedVideoIds)
        query.whereNotEqualTo("uniqueId", PrefsHelper.getCachedPrefs().getString("unique_id", ""))
        query.findInBackground(ParseFindCallback { list, parseException ->
            if (parseException == null && list!!.isNotEmpty()) {
                hidePromoViews()
                promotionUserList.clear()
                for (parseObject in list) {
                    val promoUser = TLLikePromotionModel()
                    promoUser.uniqueId = parseObject.get("uniqueId").toString()
                    promoUser.userId = parseObject.get("userId").toString()
                    promoUser.video_id = parseObject.get("video_id").toString()
                    promoUser.url = parseObject.get("url").toString()
                    promoUser.coversOrigin = parseObject.get("coversOrigin").toString()
                    // like_target is read from its text form, so a value that is not an integer
                    // throws.
                    promoUser.like_target = parseObject.get("like_target").toString().toInt()
                    promotionUserList.add(promoUser)
                }
                PrefsHelper.saveJsonPref("promo_users", promotionUserList)
                showPromoViews()
                if (promotionUserList.size > 0) {
                    showProfile(mCount)
                }
            } else {
                val noData = requireView().findViewById<AppCompatTextView>(R.id.tvNoData)
                noData.visibility = View.VISIBLE
                hidePromoViews()
            }
        })
    }

    /**
     * Records the head promotion as liked before the user leaves: the flag and video id stored
     * here are what onResume checks later. fetchUserData then hands the current count to
     * ShareVideoAction with the promotion's unique id and video id. Nothing happens when the queue
     * is empty.
     */
    fun likeTapped() {
        FirebaseAnalytics.getInstance(mContext).logEvent("like_tapped", null)
        if (promotionUserList.size > 0) {
            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "is_follow_click", true)
            followUserList.add(promotionUserList.get(0).video_id)
            PrefsHelper.saveJsonPref("user_follows_ids", followUserList)
            val promoId = promotionUserList.get(0).uniqueId
            val profileId = promotionUserList.get(0).video_id
            PrefsHelper.putValue((context as HomeActivity).prefs, "is_like_user_video_id", profileId)
            fetchUserData(ShareVideoAction(this, promoId, profileId))
        }
    }

    /**
     * Callers must make sure the queue is not empty, since removeAt(0) throws on an empty list;
     * saving right away keeps the stored queue in step.
     */
    fun removeFirstPromotion() {
        promotionUserList.removeAt(0)
        PrefsHelper.saveJsonPref("promo_users", promotionUserList)
    }

    /**
     * Always shows index 0 because the head is the current profile; an empty queue triggers a new
     * fetch instead.
     */
    fun goToNextProfile() {
        if (promotionUserList.size > 0) {
            Log.d("TAG", "goToNextProfile")
            showProfile(0)
        } else {
            fetchPromotions()
        }
    }

    /**
     * Called at setup, when an ad closes and when a reward dialog is confirmed, so a fresh ad
     * follows each one used.
     */
    fun loadRewardedAd() {
        mRewardedVideoAd.loadAd(getString(R.string.video_ads_id), AdRequest.Builder().build())
    }

    /**
     * Does nothing when no ad has finished loading.
     */
    fun showRewardedAdIfLoaded() {
        if (mRewardedVideoAd.isLoaded) {
            mRewardedVideoAd.show()
        }
    }

    /**
     * Fetch User data from respective server using user's unique id
     * And then execute the [callback]
     */
    fun fetchUserData(callback: (digCount: Int, message: String) -> Unit) {
        // Shows a progress dialog while the profile for the stored "unique_id" loads. On return,
        // the dialog is dismissed, the user data is saved as "user_data", and the callback gets
        // the digg count, or 0 with the message when no response came back.
        DialogHelper.showProgressDialog(context as HomeActivity)
        ProfileRepository().fetchProfile(
            (context as HomeActivity).prefs.getString("unique_id", "")!!
        ) { userResponse, message ->
            if (DialogHelper.progressDialog.isShowing) {
                DialogHelper.progressDialog.dismiss()
            }
            if (userResponse != null) {
                val userData = userResponse.userResponseBodyModel.userData
                val userStatModel = userResponse.userResponseBodyModel.userStatModel
                PrefsHelper.saveJsonPref("user_data", userData)
                callback(userStatModel.diggCount, message)
            } else {
                callback(0, message)
            }
        }
    }

    /**
     * When exactly 10 skips have built up and a rewarded ad is ready, the counter is reset and
     * saved before the ad shows. If no ad is ready, the count stays at 10 and the check repeats on
     * the next call. value must be a valid index into the queue.
     */
    fun showProfile(value: Int) {
        if (mSkipCount == 10) {
            if (mRewardedVideoAd.isLoaded) {
                mSkipCount = 0
                PrefsHelper.putValue(prefs, "skip_count", mSkipCount)
                showRewardedAdIfLoaded()
            }
        }
        val promoUser = promotionUserList[value]
        // jj1.a receives the profile picture view and the entry's coversOrigin.
        jj1.a(requireView().findViewById<AppCompatImageView>(R.id.ivProfilePicture), promoUser.coversOrigin, 0, 0, 6)
    }

    override fun onRewardedVideoAdLoaded() {}

    override fun onRewardedVideoAdOpened() {}

    override fun onRewardedVideoStarted() {}

    override fun onRewardedVideoAdClosed() {
        // Reloading on close keeps a rewarded ad ready for the next time the counter reaches 10.
        loadRewardedAd()
    }

    override fun onRewarded(rewardItem: RewardItem) {
        // A set mIsSkipReward gives 5 stars and the 5-coin message; otherwise the user gets 2
        // stars and the 2-coin message. Confirming either dialog loads another ad.
        if (mIsSkipReward) {
            addStars(5)
            DialogHelper.showMessageDialog(
                requireContext(),
                true,
                getString(R.string.title_cong),
                getString(R.string.msg_earn_5_coin),
                false, "Cancel", "Ok"
            ) {
                loadRewardedAd()
            }
        } else {
            addStars(2)
            DialogHelper.showMessageDialog(
                requireContext(),
                true,
                getString(R.string.title_cong),
                getString(R.string.msg_earn_2_coin),
                false, "Cancel", "Ok"
            ) {
                loadRewardedAd()
            }
        }
        // Cleared after every reward, so the next one defaults to 2 stars unless the flag is set
        // again.
        mIsSkipReward = false
    }

    override fun onRewardedVideoAdLeftApplication() {}

    override fun onRewardedVideoAdFailedToLoad(i: Int) {}

    override fun onRewardedVideoCompleted() {}
}
