/*
 * Pairs a like count with a star count; neither has a default.
 */
package com.fenrotra.model

data class TortaRixModel(
    val noOfLikes: Int,
    val noOfStars : Int
)
