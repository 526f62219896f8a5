/*
 * One user's grab of a red packet; isBest defaults to false.
 */
package com.belleno.app.data.model

data class RedPacketGrab(
    val userId: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val amount: Double = 0.0,
    val isBest: Boolean = false,
    val grabbedAt: String? = null
)
