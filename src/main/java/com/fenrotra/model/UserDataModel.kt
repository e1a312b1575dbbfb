/*
 * Holds one user profile read from JSON by Gson, with each property bound to the JSON key named in
 * its @SerializedName.
 */
package com.fenrotra.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDataModel(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("uniqueId")
    val uniqueId: String,
    @Expose
    @SerializedName("nickname")
    val nickname: String,
    @Expose
    @SerializedName("avatarThumb")
    val avatarThumb: String,
    @Expose
    @SerializedName("avatarMedium")
    val avatarMedium: String,
    @Expose
    @SerializedName("avatarLarger")
    val avatarLarger: String,
    @Expose
    @SerializedName("signature")
    val signature: String,
    @Expose
    @SerializedName("verified")
    val verified: Boolean,
    @Expose
    @SerializedName("secUid")
    val secUid: String,
    @Expose
    @SerializedName("secret")
    val secret: Boolean,
    @Expose
    @SerializedName("ftc")
    val ftc: Boolean,
    @Expose
    @SerializedName("relation")
    val relation: Int,
    @Expose
    @SerializedName("openFavorite")
    val openFavorite: Boolean,
    @Expose
    @SerializedName("commentSetting")
    val commentSetting: Int,
    @Expose
    @SerializedName("duetSetting")
    val duetSetting: Int,
    @Expose
    @SerializedName("stitchSetting")
    val stitchSetting: Int,
    @Expose
    @SerializedName("privateAccount")
    val privateAccount: Boolean
)
