/*
 * Wraps a response envelope: Gson reads the JSON key "body" into videoBodyModel, next to
 * statusCode and errMsg.
 */
package com.fenrotra.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserVideoModel(
    @Expose
    @SerializedName("statusCode")
    val statusCode: Int,
    @Expose
    @SerializedName("body")
    val videoBodyModel: VideoBodyModel,
    @Expose
    @SerializedName("errMsg")
    val errMsg: String
)
