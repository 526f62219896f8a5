/*
 * Carries the id of a sent red packet, zero when not supplied.
 */
package com.belleno.app.data.model

data class RedPacketSendResult(
    val redPacketId: Int = 0
)
