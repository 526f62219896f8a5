/*
 * Holds one user's profile fields, a remark and tags, plus online, IP-hiding and relationship
 * flags.
 */
package com.belleno.app.data.model

/**
 * Only id is required; isMutualFriend and isBlockedByOther default to null, not false, keeping an
 * unset value apart from false.
 */
data class Friend(
    val id: Int,
    val username: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val gender: String? = null,
    val signature: String? = null,
    val region: String? = null,
    val ipCity: String? = null,
    val isVip: Boolean = false,
    val bellenoId: String? = null,
    val remark: String? = null,
    val tags: List<String>? = null,
    val isOnline: Boolean = false,
    val hideIP: Boolean = false,
    val isMutualFriend: Boolean? = null,
    val isBlockedByOther: Boolean? = null
)
