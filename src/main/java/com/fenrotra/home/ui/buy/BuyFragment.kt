/*
 * Sells star packs through a billing client and adds them to the user's star count. onViewCreated
 * builds the client, keeps it in mBillingClient and runs its connection inline, reporting to a
 * BillingSetupListener. It then fills a vertical list from buyModels, whose rows start purchases
 * through BuyLauncher, and loads a banner ad. The purchase callback reads the row index from
 * mBuyViewModel.mPosition, adds that row's stars to mUserStars, saves them, logs an analytics
 * event and consumes each purchase through the same client. The ad view is resumed, paused and
 * destroyed along with the fragment.
 */
package com.fenrotra.home.ui.buy

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.buy.BillingSetupListener
import app.buy.BuyLauncher
import app.buy.BuyStarsViewModel
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenrotra.R
import app.adapter.BuyAdapter
import app.binding.StarsBinding
import com.fenrotra.home.HomeActivity
import com.fenrotra.model.BuyModel
import com.fenrotra.base.BindingFragment
import com.fenrotra.base.setupToolbar
import app.util.DialogHelper
import app.util.PrefsHelper
import e.b.a.a.a
import e.b.a.a.b
import e.b.a.a.c
import e.b.a.a.e0
import e.b.a.a.BillingResult
import e.b.a.a.f
import e.b.a.a.ConsumeCall
import e.b.a.a.g
import e.b.a.a.Purchase
import e.b.a.a.i
import e.b.a.a.v
import e.b.a.a.y
import e.b.a.a.z
import ui.like.promo.IgnoreIntCallback
import java.util.ArrayList

class BuyFragment : BindingFragment<StarsBinding>(), i, g {

    lateinit var mBillingClient: a

    override val layoutId: Int = R.layout.buy_fragment

    /**
     * ViewModelProvider scopes the view model to this fragment, so it survives configuration
     * changes, and lazy creates it on first access.
     */
    val mBuyViewModel: BuyStarsViewModel by lazy {
        ViewModelProvider(this)[BuyStarsViewModel::class.java]
    }


    override fun onBindingReady() {
        binding.viewModel = mBuyViewModel
    }

    /**
     * This is the same list instance the adapter shows and the purchase callback indexes with
     * mPosition, so row positions and list indexes must match.
     */
    val buyModels = ArrayList<BuyModel>()

    // The layout's views, as kotlinx.android.synthetic named them.
    private val adView_container: AdView get() = requireView().findViewById(R.id.adView_container)
    /**
     * Each access looks the view up again through requireView, which throws when no view exists,
     * so these are only read between onViewCreated and onDestroyView.
     */
    private val rvBuyStars: RecyclerView get() = requireView().findViewById(R.id.rvBuyStars)

    override fun onResume() {
        super.onResume()
        adView_container.resume()
    }

    override fun onPause() {
        adView_container.pause()

        super.onPause()

    }

    override fun a(
        responseCode: BillingResult?,
        purchases: MutableList<Purchase>?
    ) {
        // Result code 0 with a non-null list credits and consumes the purchases, code 1 shows the
        // cancel toast, and any other outcome is ignored.
        if (responseCode != null && responseCode.a == 0 && purchases != null) {
            run {
                for (purchase in purchases) {
                    // A position of -1 skips the credit and the analytics event, but the purchase
                    // is still consumed below.
                    if (mBuyViewModel.mPosition.value == null || mBuyViewModel.mPosition.value != -1) {
                        val numberOfStars =
                            buyModels[mBuyViewModel.mPosition.value!!].noOfStars

                        // For example, 50 stars plus a 100-star row gives 150. If mUserStars holds
                        // null, the safe call keeps it null.
                        mBuyViewModel.mUserStars.value = mBuyViewModel.mUserStars.value?.plus(numberOfStars)
                        PrefsHelper.putValue(
                            PrefsHelper.preferences,
                            "user_stars",
                            mBuyViewModel.mUserStars.value
                        )

                        val params = Bundle()
                        // The parameter named price carries the purchase's productId value, not an
                        // amount.
                        params.putString("price", purchase.c.optString("productId"))
                        params.putString(
                            "user_id",
                            (activity as HomeActivity).prefs.getString("user_id", "")
                        )
                        params.putString(
                            "stars_purchased",
                            numberOfStars.toString()
                        )
                        val firebaseAnalytics =
                            FirebaseAnalytics.getInstance(activity as HomeActivity)
                        firebaseAnalytics.logEvent(
                            "purchased",
                            params
                        )
                    }

                    // Consume the purchase so that it can be bought again
                    val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))

                    val consumeParams = f(null)
                    consumeParams.a = token
                    consumeParams.b = null

                    val billingClient = mBillingClient as b
                    val consumeResult: BillingResult
                    if (!billingClient.a()) {
                        consumeResult = v.l
                    } else {
                        // When this call returns non-null, the loop moves on to the next purchase
                        // without passing a result to the two-argument a overload.
                        if (billingClient.a(ConsumeCall(billingClient, consumeParams, this), 30000L, e0(this)) != null) {
                            continue
                        }
                        consumeResult = billingClient.b()
                    }
                    // Passes the consume result to the two-argument a overload declared below.
                    a(consumeResult, null as String?)


                }
            }

        } else if (responseCode != null && responseCode.a == 1) {

            Toast.makeText(
                context as HomeActivity,
                "In-App Purchase cancel",
                Toast.LENGTH_SHORT
            ).show()

        }

    }

    override fun a(billingResult: BillingResult?, purchaseToken: String?) {
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            "Buy",
            onMenuClick = IgnoreIntCallback.INSTANCE
        )

        DialogHelper.showProgressDialog(context as HomeActivity)

        val homeActivity = context as HomeActivity
        // This is stored in mBillingClient before connecting, because the purchase callback casts
        // mBillingClient back to b in order to consume purchases.
        val billingClient = b(null, true, 0, homeActivity, this, 0)
        mBillingClient = billingClient

        // Connect to the billing service and report the result to the listener
        val listener: c = BillingSetupListener(this)
        // The labeled block lets a successful bind leave through return@connect, which skips
        // listener.a below. Only the early-exit and failure paths report a result here.
        run connect@{
            val setupResult: BillingResult
            if (billingClient.a()) {
                e.b.a.c.a.a("BillingClient", "Service connection is valid. No need to re-initialize.")
                setupResult = v.k
            } else {
                val clientState = billingClient.a_5
                // These state values match the logged messages: 1 means a connection is already in
                // progress and 3 means the client was closed.
                if (clientState == 1) {
                    e.b.a.c.a.b(
                        "BillingClient",
                        "Client is already in the process of connecting to billing service."
                    )
                    setupResult = v.c
                } else if (clientState == 3) {
                    e.b.a.c.a.b(
                        "BillingClient",
                        "Client was already closed and can't be reused. Please create another instance."
                    )
                    setupResult = v.l
                } else {
                    // The state is set to 1 before binding starts and reset to 0 further down if
                    // no service could be bound.
                    billingClient.a_5 = 1
                    val broadcastManager: y = billingClient.d
                    val receiver: z = broadcastManager.b
                    val receiverContext: Context = broadcastManager.a
                    val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                    // The flag ensures the receiver is registered only once, even if setup runs
                    // again on the same client.
                    if (!receiver.b) {
                        receiverContext.registerReceiver(receiver.c.b, filter)
                        receiver.b = true
                    }
                    e.b.a.c.a.a("BillingClient", "Starting in-app billing setup.")
                    billingClient.i = billingClient.a(listener, null)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val services: List<ResolveInfo>? =
                        billingClient.e_4.packageManager.queryIntentServices(intent, 0)
                    // Only the first resolved service is tried. An empty list or missing
                    // serviceInfo skips the log message and goes straight to the state reset.
                    if (services != null && !services.isEmpty()) {
                        val serviceInfo: ServiceInfo? = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name: String? = serviceInfo.name
                            val message: String
                            if ("com.android.vending" == packageName && name != null) {
                                val component = ComponentName(packageName, name)
                                val bindIntent = Intent(intent)
                                bindIntent.setComponent(component)
                                // bindIntent is a copy of the query intent, so the explicit
                                // component and the extra do not change the intent used for the
                                // lookup.
                                bindIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                                if (billingClient.e_4.bindService(bindIntent, billingClient.i, Context.BIND_AUTO_CREATE)) {
                                    e.b.a.c.a.a("BillingClient", "Service was bonded successfully.")
                                    return@connect
                                }
                                message = "Connection to Billing service is blocked."
                            } else {
                                message = "The device doesn't have valid Play Store."
                            }
                            e.b.a.c.a.b("BillingClient", message)
                        }
                    }
                    billingClient.a_5 = 0
                    e.b.a.c.a.a("BillingClient", "Billing service unavailable on device.")
                    setupResult = v.b
                }
            }
            listener.a(setupResult)
        }

        // The adapter gets buyModels by reference, so items later added to that list appear in the
        // rows once the adapter is notified.
        rvBuyStars.layoutManager =
            LinearLayoutManager(
                context as HomeActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        rvBuyStars.adapter =
            BuyAdapter(buyModels, BuyLauncher(this))

        // The ad SDK is initialized before the first ad request is built and loaded into the
        // banner.
        MobileAds.initialize(context)
        val adRequest = AdRequest.Builder().build()
        adView_container.loadAd(adRequest)

    }

    override fun onDestroyView() {
        // The ad is destroyed before super.onDestroyView, while requireView can still find the
        // banner.
        adView_container.destroy()
        super.onDestroyView()
    }
}
