/*
 * Turns each returned SkuDetails into a BuyModel built from its product id and price, and appends
 * it to the fragment's buyModels. The list is kept ordered by price_amount_micros, and the
 * rvBuyStars adapter is refreshed afterwards. A nonzero result code or an empty list leaves
 * everything unchanged.
 */
package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ViewIds
import com.fenrotra.home.ui.buy.BuyFragment
import com.fenrotra.model.BuyModel
import e.b.a.a.BillingResult
import e.b.a.a.SkuDetails
import e.b.a.a.SkuDetailsResponseListener

class SkuDetailsListener(private val fragment: BuyFragment) : SkuDetailsResponseListener {
    override fun a(billingResult: BillingResult, detailsList: List<SkuDetails>?) {
        // With a zero code, a null detailsList throws at the !! below.
        if (billingResult.a != 0) return
        else if (detailsList!!.isEmpty()) return
        else {
            detailsList.forEachIndexed { _, skuDetails ->
                val list = fragment.buyModels

                val productId = skuDetails.b.optString("productId")
                // The rest of the id must be an integer, so "com.fenrotra.100" gives 100. Any other
                // id throws NumberFormatException and stops the remaining items.
                val sku = productId.replace("com.fenrotra.", "")
                val price = skuDetails.b.optString("price")
                val buyModel = BuyModel(sku.toInt(), price, skuDetails)
                list.add(buyModel)

                // Re-sorted after every add, so the final order is ascending by micros price;
                // sortedWith is stable, so equal prices keep their insertion order.
                val sortedList = list.sortedWith(SkuPriceComparator())
                list.clear()
                list.addAll(sortedList)
            }

            val adapter = (fragment.findCachedViewById(ViewIds.rvBuyStars) as RecyclerView).adapter

            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Declared generic, but every element must be a BuyModel with non-null skuDetails, or compare
     * throws.
     */
    class SkuPriceComparator<T> : Comparator<T> {
        override fun compare(o1: T?, o2: T?): Int {
            return compareValues((o1 as BuyModel).skuDetails!!.b.optLong("price_amount_micros"),
                (o2 as BuyModel).skuDetails!!.b.optLong("price_amount_micros"))
        }
    }
}
