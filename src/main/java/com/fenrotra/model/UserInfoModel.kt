/*
 * Gson-mapped pair of user identifiers, read from the JSON keys userId and uniqueId.
 */
package com.fenrotra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfoModel(
    @SerializedName("userId")
    @Expose
    val userId: String,
    @SerializedName("uniqueId")
    @Expose
    val uniqueId: String
)
