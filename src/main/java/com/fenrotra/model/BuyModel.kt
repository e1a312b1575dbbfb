package com.fenrotra.model

import e.b.a.a.SkuDetails

/**
 * Every field has a default, so BuyModel() means zero stars, price "0" and no SkuDetails.
 */
data class BuyModel(
    val noOfStars : Int = 0,
    val priceOfStars : String = 0.toString(),
    val skuDetails: SkuDetails? = null
)
