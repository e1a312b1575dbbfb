/*
 * Gson model holding the URLs given for one video under the JSON key "urls".
 */
package com.fenrotra.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoDetailModel(
    @Expose
    @SerializedName("urls")
    val urls: List<String>
)
