/*
 * Holds one video item as read by Gson. Every property carries @Expose and a @SerializedName equal
 * to its own name, so JSON keys map one to one, and the nested "video" object is read into
 * VideoDetailModel. Counts are Int, while createTime stays a String.
 */
package com.fenrotra.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only warnInfo has a default, so there is no no-argument constructor for Gson to call. Gson fills
 * the fields reflectively and the Kotlin default is not applied. warnInfo is the one nullable
 * field, and its List<Any> type leaves each element as Gson's generic map, list, string or number.
 */
data class UserVideoDataModel(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("text")
    val text: String,
    @Expose
    @SerializedName("createTime")
    val createTime: String,
    @Expose
    @SerializedName("authorId")
    val authorId: String,
    @Expose
    @SerializedName("musicId")
    val musicId: String,
    @Expose
    @SerializedName("covers")
    val covers: List<String>,
    @Expose
    @SerializedName("coversOrigin")
    val coversOrigin: List<String>,
    @Expose
    @SerializedName("shareCover")
    val shareCover: List<String>,
    @Expose
    @SerializedName("coversDynamic")
    val coversDynamic: List<String>,
    @Expose
    @SerializedName("video")
    val video: VideoDetailModel,
    @Expose
    @SerializedName("diggCount")
    val diggCount: Int,
    @Expose
    @SerializedName("shareCount")
    val shareCount: Int,
    @Expose
    @SerializedName("playCount")
    val playCount: Int,
    @Expose
    @SerializedName("commentCount")
    val commentCount: Int,
    @Expose
    @SerializedName("isOriginal")
    val isOriginal: Boolean,
    @Expose
    @SerializedName("isOfficial")
    val isOfficial: Boolean,
    @Expose
    @SerializedName("isActivityItem")
    val isActivityItem: Boolean,
    @Expose
    @SerializedName("secret")
    val secret: Boolean,
    @Expose
    @SerializedName("forFriend")
    val forFriend: Boolean,
    @Expose
    @SerializedName("warnInfo")
    val warnInfo: List<Any>? = null,
    @Expose
    @SerializedName("liked")
    val liked: Boolean,
    @Expose
    @SerializedName("commentStatus")
    val commentStatus: Int,
    @Expose
    @SerializedName("showNotPass")
    val showNotPass: Boolean
)
