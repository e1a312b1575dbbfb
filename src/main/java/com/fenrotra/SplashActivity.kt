/*
 * Decides where the splash screen goes by first checking for an active network through the
 * application context. When a network is present, it shows a progress dialog and fetches the Parse
 * class TTConfigDB in the background, handing the result to SplashConfigCallback. With no network,
 * it shows a toast and runs SplashNavigator after 300 ms. navigateAfterDelay lets other code start
 * the same delayed navigation.
 */
package com.fenrotra

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import com.parse.ParseObject
import com.parse.ParseQuery
import com.fenrotra.base.AppBase
import app.binding.CircleImageBinding
import app.bootstrap.SplashConfigCallback
import app.bootstrap.SplashNavigator
import app.login.ParseQueryCallback
import app.toolbar.BaseActivity
import app.util.DialogHelper

class SplashActivity : BaseActivity<CircleImageBinding?>() {


    public override fun bindViewModel() {
    }

    public override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No application context means no network check is possible
        val appContext: Context? = AppBase.instance.applicationContext
        // Stays null when the application context is missing or no active network is reported, and
        // null selects the offline branch below.
        var activeNetworkInfo: NetworkInfo? = null
        if (appContext != null) {
            val connectivityManager: ConnectivityManager
            connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        }

        if (activeNetworkInfo != null) {

            val callback: SplashConfigCallback = SplashConfigCallback(this)
            DialogHelper.showProgressDialog(this)
            // The query has no constraints, so it asks for every row of TTConfigDB;
            // ParseQueryCallback passes the outcome on to SplashConfigCallback.
            val query: ParseQuery<ParseObject> = ParseQuery.getQuery<ParseObject>("TTConfigDB")
            query.findInBackground(ParseQueryCallback<ParseObject>(callback))

        } else {
            Toast.makeText(this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show()
            // The no-argument Handler uses the current thread's Looper, which is the main thread
            // inside onCreate, so SplashNavigator runs there 300 ms later.
            android.os.Handler().postDelayed(SplashNavigator(this), 300)

        }

    }

    companion object {

        @JvmStatic
        fun navigateAfterDelay(splashActivity: SplashActivity) {
            Handler().postDelayed(SplashNavigator(splashActivity), 300)
        }
    }
}
