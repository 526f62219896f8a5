/*
 * Describes one friend request between two user ids, with optional embedded users, a message, a
 * source and a creation time.
 */
package com.belleno.app.data.model

/**
 * Only id is required; status defaults to "pending" and both user ids default to 0.
 */
data class FriendRequest(
    val id: Int,
    val fromUserId: Int = 0,
    val toUserId: Int = 0,
    val message: String? = null,
    val status: String = "pending",
    val fromUser: User? = null,
    val toUser: User? = null,
    val user: User? = null,
    val source: String? = null,
    val createdAt: String? = null
) {
    /** 获取发送方用户信息（优先 fromUser，回退 user） */
    fun getDisplayUser(): User? = fromUser ?: user
}
