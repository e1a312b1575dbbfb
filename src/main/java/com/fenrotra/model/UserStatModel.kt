/*
 * Gson-mapped user counters with no SerializedName, so under Gson's default naming each JSON key
 * matches its property name.
 */
package com.fenrotra.model

import com.google.gson.annotations.Expose

data class UserStatModel(
    @Expose val diggCount: Int,
    @Expose val followerCount: Int,
    @Expose val followingCount: Int,
    @Expose val heart: Int,
    @Expose val heartCount: Int,
    @Expose val videoCount: Int
)
