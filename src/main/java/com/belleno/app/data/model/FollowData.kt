/*
 * Carries a single follow flag, false unless set.
 */
package com.belleno.app.data.model

data class FollowData(
    val isFollowing: Boolean = false
)
