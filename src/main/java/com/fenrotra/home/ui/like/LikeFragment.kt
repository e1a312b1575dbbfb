/*
 * Shows, in a three-column grid, the videos of the user whose id is stored in preferences, with a
 * banner ad under them. onViewCreated sets up the grid and calls loadUserVideos. If a network is
 * present, that method clears the list, shows a progress dialog and requests the videos on an IO
 * thread, then handles the result on the main thread. A success goes through ResponseForwarder to
 * a LikeListUpdater bound to this fragment, and a failure closes the dialog and shows a toast. The
 * banner is paused, resumed and destroyed with the fragment's lifecycle.
 */
package com.fenrotra.home.ui.like

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.fenrotra.R
import app.adapter.VideoListAdapter
import com.fenrotra.base.AppBase
import com.fenrotra.base.BindingFragment
import com.fenrotra.base.setupToolbar
import app.binding.LikeFragmentBinding
import com.fenrotra.home.HomeActivity
import com.fenrotra.model.VideoModel
import app.network.rx.ApiServiceFactory
import app.network.rx.CallbackObserver
import app.util.DialogHelper
import app.util.GridSpacingDecoration
import app.util.PrefsHelper
import e.d.b.b.g.a.jj1
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.like.promo.IgnoreIntCallback
import ui.like.promo.LikeListUpdater
import ui.like.promo.OpenVideoAction
import ui.like.promo.ResponseForwarder
import kotlin.reflect.KProperty

class LikeFragment : BindingFragment<LikeFragmentBinding>() {
    override val layoutId = R.layout.like_fragment
    /**
     * onActivityResult navigates only when this code comes back together with RESULT_OK.
     */
    @JvmField val loginRequestCode = 2001
    private val likeViewModel: LikeViewModel by lazy {
        ViewModelProvider(this).get(LikeViewModel::class.java)
    }
    /**
     * The list is cleared before each request, so items from an earlier load are dropped even when
     * the new request fails.
     */
    @JvmField val videos = ArrayList<VideoModel>()

    private val requestHelper = RequestHelper()

    /**
     * The adapter is built on the first access to mUserVideoAdapter, which happens in
     * onViewCreated, and OpenVideoAction receives this fragment.
     */
    @JvmField val userVideoAdapterLazy = lazy {
        VideoListAdapter(
            OpenVideoAction(this@LikeFragment)
        )
    }
    private val mUserVideoAdapter: VideoListAdapter by userVideoAdapterLazy

    override fun onResume() {
        super.onResume()
        // The view must exist here, so this runs only between onViewCreated and onDestroyView.
        requireView().findViewById<AdView>(R.id.adView_container).resume()
        this.updateStarsText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Like", true, onMenuClick = IgnoreIntCallback.INSTANCE)
        val rvUserVideo = requireView().findViewById<RecyclerView>(R.id.rvUserVideo)
        val layoutMgr = GridLayoutManager(context, 3)
        rvUserVideo.layoutManager = layoutMgr
        requireView().findViewById<RecyclerView>(R.id.rvUserVideo).adapter = mUserVideoAdapter
        // The span count of 3 matches the three columns of the layout manager, with dimen_8dp as
        // the spacing.
        requireView().findViewById<RecyclerView>(R.id.rvUserVideo).addItemDecoration(GridSpacingDecoration(3, resources.getDimensionPixelSize(R.dimen.dimen_8dp), true, 0))

        loadUserVideos()

        // The ads SDK is initialized before the first banner request.
        MobileAds.initialize(context)
        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.adView_container).loadAd(adRequest)
    }

    override fun onDestroyView() {
        requireView().findViewById<AdView>(R.id.adView_container).destroy()
        super.onDestroyView()
    }

    override fun onBindingReady() {
        binding.likeFragment = this
        binding.viewModel = likeViewModel
    }

    override fun onStart() {
        super.onStart()
    }

    fun loadUserVideos() {
        val appContext = AppBase.instance.applicationContext
        val isInternetAvailable = if (appContext != null) {
            // This counts the device as online whenever any active network exists.
            val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
            connectivityManager.activeNetworkInfo != null
        } else false
        if (isInternetAvailable) {
            videos.clear()
            DialogHelper.showProgressDialog((context as HomeActivity))

            // A missing id returns the empty default, so the request then goes to the bare base
            // URL.
            val userId = prefs.getString("user_id", "")!!

            val callback = LikeListUpdater(this)
            val storedUserAgent = jj1.a(PrefsHelper.getCachedPrefs().getString("user_agent", "''"), null, 1)
            // an empty stored user agent falls back to the default value
            val userAgent = if (storedUserAgent.isNullOrEmpty()) "''" else storedUserAgent
            // The user id is appended directly with no separator, so a stored base has to end with
            // the path separator, as the default's trailing slash does.
            val videoBaseUrl = jj1.a(PrefsHelper.getCachedPrefs().getString("video_base_url",
                "http://api.example/get_tt_video_info.php/"), null, 1)
            // The request runs on the IO scheduler, and its results are observed on the main
            // thread so that both callbacks can touch dialogs and toasts.
            ApiServiceFactory.createApiServices().getUserVideo(videoBaseUrl + userId, userAgent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackObserver(ResponseForwarder(callback)) { _: Any? ->
                    DialogHelper.progressDialog.dismiss()
                    // The progress dialog opened before the request is closed first on the error
                    // path.
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                })
        } else Toast.makeText(context, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show()
    }

    // activity result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.actionStars, null, null)
        }
    }

    companion object {
        @JvmField val propertyDelegates = arrayOf<KProperty<*>>(LikeFragment::likeViewModel, LikeFragment::mUserVideoAdapter)
    }

    override fun onPause() {
        requireView().findViewById<AdView>(R.id.adView_container).pause() // Pause the ad
        super.onPause()
    }
}
