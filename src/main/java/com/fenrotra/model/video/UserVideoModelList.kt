/*
 * Pairs one video item with its author: the "itemInfos" and "authorInfos" keys must each hold a
 * single JSON object.
 */
package com.fenrotra.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenrotra.model.UserInfoModel

data class UserVideoModelList(
    @Expose
    @SerializedName("itemInfos")
    val userVideoDataModel: UserVideoDataModel,
    @Expose
    @SerializedName("authorInfos")
    val userInfoModel: UserInfoModel
)
