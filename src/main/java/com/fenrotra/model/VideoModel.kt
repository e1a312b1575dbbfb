/*
 * Holds one video's identifiers, media URLs and counters so that Android can pass it between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on field order
 * and types, because a parcel carries no field names.
 */
package com.fenrotra.model

import android.os.Parcel
import android.os.Parcelable

data class VideoModel(
    var videoId: String = "",
    var videoUrl: String = "",
    var coversOrigin: String = "",
    var coversDynamic: String = "",
    var diggCount: Int = 0,
    var userId: String = "",
    var uniqueId: String = "",
    var totalView: Int = 0,
    var totalLike: Int = 0,
    var shareCover: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(videoUrl)
        parcel.writeString(coversOrigin)
        parcel.writeString(coversDynamic)
        parcel.writeInt(diggCount)
        parcel.writeString(userId)
        parcel.writeString(uniqueId)
        parcel.writeInt(totalView)
        parcel.writeInt(totalLike)
        parcel.writeString(shareCover)
    }

    override fun describeContents(): Int = 0

    // Reads the fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<VideoModel> {
        /**
         * The !! makes a null string in the parcel throw instead of reaching the non-null
         * properties, and writeToParcel only ever writes non-null values.
         */
        override fun createFromParcel(parcel: Parcel): VideoModel =
            VideoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<VideoModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = Creator()
    }
}
