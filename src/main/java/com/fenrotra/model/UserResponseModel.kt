/*
 * Top-level Gson response envelope that holds statusCode, the nested userInfo body, and the
 * statusMsg text read into errMsg.
 */
package com.fenrotra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserResponseModel(
    @SerializedName("statusCode")
    @Expose
    val statusCode: Int,
    @SerializedName("userInfo")
    @Expose
    val userResponseBodyModel: UserResponseBodyModel,
    @SerializedName("statusMsg")
    @Expose
    val errMsg: String
)
