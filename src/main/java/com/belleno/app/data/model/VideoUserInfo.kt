/*
 * Describes a user profile; every field has a default, so an empty one has id 0 and zero counts.
 */
package com.belleno.app.data.model

data class VideoUserInfo(
    val id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val signature: String? = null,
    val followingCount: Int = 0,
    val followerCount: Int = 0,
    val isFollowing: Boolean = false,
    val videoCount: Int = 0
)
