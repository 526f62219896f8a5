/*
 * Send parameters whose defaults give one lucky private share, a fixed message and an empty
 * conversationId.
 */
package com.belleno.app.data.model

data class RedPacketSendRequest(
    val type: String = "lucky",
    val totalAmount: Double = 0.0,
    val count: Int = 1,
    val message: String = "恭喜发财，大吉大利",
    val conversationType: String = "private",
    val conversationId: String = "",
    val payPassword: String? = null
)
