/*
 * Carries one follow flag, false by default, shaped like FollowData.
 */
package com.belleno.app.data.model

data class FollowStatus(
    val isFollowing: Boolean = false
)
