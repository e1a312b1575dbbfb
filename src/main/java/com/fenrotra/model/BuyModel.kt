package com.fenrotra.model

import e.b.a.a.j_2

/**
 * Every field has a default, so BuyModel() means zero stars, price "0" and no j_2.
 */
data class BuyModel(
    val noOfStars : Int = 0,
    val priceOfStars : String = 0.toString(),
    val skuDetails: j_2? = null
)
