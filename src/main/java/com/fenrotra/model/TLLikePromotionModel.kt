/*
 * Mutable promotion record; each field defaults to an empty string or zero, so
 * TLLikePromotionModel() needs no arguments.
 */
package com.fenrotra.model

data class TLLikePromotionModel(
    var userId : String = "",
    var uniqueId : String = "",
    var follow_target : Int = 0,
    var video_id : String = "",
    var url : String = "",
    var coversOrigin : String = "",
    var coversDynamic : String = "",
    var like_target : Int = 0
)
