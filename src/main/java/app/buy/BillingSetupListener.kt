package app.buy

import android.os.Bundle
import android.widget.Toast
import app.util.DialogHelper
import com.fenrotra.home.ui.buy.BuyFragment
import e.b.a.a.BillingResult
import e.b.a.a.SkuDetails
import e.b.a.a.b
import e.b.a.a.c
import e.b.a.a.v
import java.util.concurrent.Callable

/**
 * Closes the progress dialog when the billing setup ends. Once connected it asks the store for the
 * in-app offers com.fenrotra.<stars>, whose answer goes to SkuDetailsListener; a failed setup is
 * shown to the user.
 */
class BillingSetupListener(private val fragment: BuyFragment) : c {
    override fun a(result: BillingResult) {
        DialogHelper.progressDialog?.dismiss()
        if (result.a != 0) {
            Toast.makeText(fragment.requireContext(), result.b, Toast.LENGTH_LONG).show()
            return
        }
        val client = fragment.mBillingClient as b
        val skus = Bundle()
        skus.putStringArrayList("ITEM_ID_LIST", arrayListOf(100, 250, 500, 1000, 2500, 5000).mapTo(ArrayList()) { "com.fenrotra.$it" })
        val listener = SkuDetailsListener(fragment)
        val query = Callable {
            val answer = client.h.a(3, client.e_4.packageName, "inapp", skus)
            val builder = BillingResult.a()
            builder.a = e.b.a.c.a.b(answer, "BillingClient")
            builder.b = e.b.a.c.a.a(answer, "BillingClient")
            val details = answer?.getStringArrayList("DETAILS_LIST")?.map { SkuDetails(it) }
            client.a(Runnable { listener.a(builder.a(), details) })
        }
        if (client.a(query, 30000L, Runnable { listener.a(v.m, null) }) == null) listener.a(client.b(), null)
    }

    override fun a() {}
}
