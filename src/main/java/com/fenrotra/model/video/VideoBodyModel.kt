/*
 * Gson model for one page of video list data: itemListData may be null, while hasMore, maxCursor,
 * minCursor and webToken carry the paging state.
 */
package com.fenrotra.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoBodyModel(
    @Expose
    @SerializedName("itemListData")
    val itemListData: List<UserVideoModelList>? = null,
    @Expose
    @SerializedName("hasMore")
    val hasMore: Boolean,
    @Expose
    @SerializedName("maxCursor")
    val maxCursor: String,
    @Expose
    @SerializedName("minCursor")
    val minCursor: String,
    @Expose
    @SerializedName("webToken")
    val webToken: String
)
