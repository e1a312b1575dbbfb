/*
 * Launches a purchase flow for the item at a given list position, using the billing client held by
 * the fragment. It records the position in the view model and builds flow parameters that hold
 * only the item's SKU details. It then checks the item and parameters against the client's flags
 * and chooses a buy-intent call, which it runs through the client with a 5000 ms limit. A zero
 * response code starts ProxyBillingActivity with the returned PendingIntent. A nonzero response
 * code goes to a listener reached through client.d. Each other failure ends by passing one of the
 * v constants to client.a.
 */
package app.buy

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.fenrotra.home.HomeActivity
import com.fenrotra.home.ui.buy.BuyFragment
import e.b.a.a.b
import e.b.a.a.d
import e.b.a.a.BillingResult
import e.b.a.a.ReplaceSkusBuyIntentCall
import e.b.a.a.ExtraParamsBuyIntentCall
import e.b.a.a.BuyIntentCall
import e.b.a.a.v
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Implements Function1<Int, Unit> so an instance can be passed wherever an (Int) -> Unit callback
 * is expected; the Int must be a valid index into fragment.buyModels.
 */
class BuyLauncher(private val fragment: BuyFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val model = fragment.buyModels[position]
        // Set before any check below, so the position stays recorded even when the flow is
        // rejected or fails.
        fragment.mBuyViewModel.mPosition.value = position

        val skuDetails = model.skuDetails

        // Flow parameters carry only the SKU; every optional field stays unset
        val params = d()
        params.a = null
        params.b = null
        params.e = null
        params.c = null
        params.d = null
        params.f = 0
        params.g = skuDetails
        params.h = false

        val client = fragment.mBillingClient
        val activity = fragment.context as HomeActivity

        // Lets the lines below use the members of b; a client of any other type throws
        // ClassCastException here.
        client as b

        // When client.a() returns false, nothing is built: v.l is passed to client.a and the flow
        // ends.
        if (!client.a()) {
            client.a(v.l)
            return
        } else {
            val skuToPurchase = params.g
            // Both skuType and productId are read from params.g.b; a null params.g makes both of
            // them null and stops the flow at the checks below.
            val skuType: String? = if (skuToPurchase == null) null else skuToPurchase.b.optString("type")
            val skuToBuy = params.g
            val productId: String? = if (skuToBuy == null) null else skuToBuy.b.optString("productId")
            val extractRewardToken = params.g
            // True only when the details JSON has a rewardToken key; such items are accepted only
            // when client.l is true.
            val extractRewardApplied = extractRewardToken != null && extractRewardToken.b.has("rewardToken")
            if (productId == null) {
                e.b.a.c.a.b("BillingClient", "Please fix the input params. SKU can't be null.")
                client.a(v.i)
                return
            } else if (skuType == null) {
                e.b.a.c.a.b("BillingClient", "Please fix the input params. SkuType can't be null.")
                client.a(v.j)
                return
            } else if (skuType == "subs" && !client.j) {
                e.b.a.c.a.b("BillingClient", "Current client doesn't support subscriptions.")
                client.a(v.n)
                return
            } else {
                // Always false here, because params.c was set to null above, so the v.o branch and
                // ReplaceSkusBuyIntentCall are never reached from this method.
                val replaceSkusProrationMode = params.c != null
                if (replaceSkusProrationMode && !client.k) {
                    e.b.a.c.a.b("BillingClient", "Current client doesn't support subscriptions update.")
                    client.a(v.o)
                    return
                } else if ((!params.h && params.b == null && params.a == null && params.e == null && params.f == 0 && params.g.a() == null || client.l) && (!extractRewardApplied || client.l)) {
                    e.b.a.c.a.a("BillingClient", "Constructing buy intent for $productId, item type: $skuType")

                    val callable: Callable<*>
                    // Only the client.l path sends the extra-params Bundle; the other path passes
                    // just the product id and type.
                    if (client.l) {
                        val signConfig = client.n
                        val updateConfig = client.r
                        val playLibraryVersion = client.b
                        // Keys are added only for non-empty or non-default values, since
                        // TextUtils.isEmpty is true for both null and ""; an absent key therefore
                        // means the field was unset.
                        val buyIntentBundle = Bundle().apply {
                            putString("playBillingLibraryVersion", playLibraryVersion)
                            if (params.f != 0) {
                                putInt("prorationMode", params.f)
                            }
                            if (!TextUtils.isEmpty(params.b)) {
                                putString("accountId", params.b)
                            }
                            if (!TextUtils.isEmpty(params.e)) {
                                putString("obfuscatedProfileId", params.e)
                            }
                            if (params.h) {
                                putBoolean("vr", true)
                            }
                            if (!TextUtils.isEmpty(params.c)) {
                                putStringArrayList("skusToReplace", ArrayList<String>(Arrays.asList(*arrayOf(params.c))))
                            }
                            if (!TextUtils.isEmpty(params.d)) {
                                putString("oldSkuPurchaseToken", params.d)
                            }
                            if (!TextUtils.isEmpty(params.a)) {
                                putString("developerId", params.a)
                            }
                            // Sent only when both client.n and client.r are true.
                            if (signConfig && updateConfig) {
                                putBoolean("enablePendingPurchases", true)
                            }
                            if (!skuToBuy.b.optString("skuDetailsToken").isEmpty()) {
                                putString("skuDetailsToken", skuToBuy.b.optString("skuDetailsToken"))
                            }
                            if (!TextUtils.isEmpty(skuToBuy.a())) {
                                putString("skuPackageName", skuToBuy.a())
                            }
                            // childDirected and underAgeOfConsent are added only for reward items,
                            // and only when nonzero.
                            if (extractRewardApplied) {
                                putString("rewardToken", skuToBuy.b.optString("rewardToken"))
                                if (client.f != 0) {
                                    putInt("childDirected", client.f)
                                }

                                if (client.g != 0) {
                                    putInt("underAgeOfConsent", client.g)
                                }
                            }
                            if (!TextUtils.isEmpty(client.t)) {
                                val accountName = client.t
                                putString("accountName", accountName)
                            }
                        }
                        // For example, client.n false with params.h false (as set above) gives 6,
                        // and client.n true gives 9 whatever params.h holds.
                        val apiVersion = if (client.n) 9 else if (params.h) 7 else 6
                        callable = ExtraParamsBuyIntentCall(client, apiVersion, productId, skuType, buyIntentBundle)
                    } else {
                        // Since params.c is null, this branch always uses BuyIntentCall.
                        callable = if (replaceSkusProrationMode) {
                            ReplaceSkusBuyIntentCall(client, params, productId)
                        } else {
                            BuyIntentCall(client, productId, skuType)
                        }
                    }

                    // The client runs the call with a 5000 ms limit, and get below waits the same
                    // 5000 ms for the result.
                    val future = client.a(callable, 5000L, null)
                    try {
                        val buyIntentResponse = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                        val responseCode = e.b.a.c.a.b(buyIntentResponse, "BillingClient")
                        val debug = e.b.a.c.a.a(buyIntentResponse, "BillingClient")
                        // Any nonzero code takes this branch; no activity is started for it.
                        if (responseCode != 0) {
                            e.b.a.c.a.b("BillingClient", "Unable to buy item, Error response code: $responseCode")
                            val resultBuilder = BillingResult.a()
                            resultBuilder.a = responseCode
                            resultBuilder.b = debug
                            val result = resultBuilder.a()
                            // The result built from the response code and debug text is passed
                            // with a null second argument.
                            client.d.b.a_5.a(result, null)
                            return
                        } else {
                            // ProxyBillingActivity receives the PendingIntent under "BUY_INTENT"
                            // and client.u under "result_receiver", and is started from the host
                            // HomeActivity.
                            val intent = Intent(activity, ProxyBillingActivity::class.java)
                            intent.putExtra("result_receiver", client.u)
                            intent.putExtra("BUY_INTENT", buyIntentResponse.getParcelable<PendingIntent>("BUY_INTENT"))
                            activity.startActivity(intent)
                            return
                        }
                    } catch (ex: Exception) {
                        // Timeouts and cancellations pass v.m. Any other exception, such as an
                        // ExecutionException from the call or a ClassCastException when the result
                        // is not a Bundle, passes v.l.
                        if (ex !is TimeoutException && ex !is CancellationException) {
                            e.b.a.c.a.b("BillingClient", "Exception while launching billing flow: ; for sku: $productId; try to reconnect")
                            client.a(v.l)
                            return
                        } else {
                            e.b.a.c.a.b("BillingClient", "Time out while launching billing flow: ; for sku: $productId; try to reconnect")
                            client.a(v.m)
                            return
                        }
                    }
                } else {
                    // Reached when optional parameters are set, or a reward item is used, without
                    // client.l.
                    e.b.a.c.a.b("BillingClient", "Current client doesn't support extra params for buy intent.")
                    client.a(v.g)
                    return
                }
            }
        }
    }
}
