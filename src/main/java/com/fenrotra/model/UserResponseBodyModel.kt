/*
 * Gson mapping of a response body, where JSON key user fills userData and stats fills
 * userStatModel.
 */
package com.fenrotra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserResponseBodyModel(
    @SerializedName("user")
    @Expose
    val userData: UserDataModel,
    @SerializedName("stats")
    @Expose
    val userStatModel: UserStatModel
)
