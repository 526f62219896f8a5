/*
 * Describes one red packet with its sender and grabs; only id has no default.
 */
package com.belleno.app.data.model

/**
 * A null myGrabAmount stays distinct from a grab of zero.
 */
data class RedPacketDetail(
    val id: Int,
    val type: String? = null,
    val totalAmount: Double = 0.0,
    val count: Int = 0,
    val message: String? = null,
    val status: String? = null,
    val sender: RedPacketSender? = null,
    val myGrabAmount: Double? = null,
    val grabs: List<RedPacketGrab>? = null,
    val createdAt: String? = null
)
