/*
 * Outcome of a grab: the amount received and an optional message.
 */
package com.belleno.app.data.model

data class RedPacketGrabResult(
    val amount: Double = 0.0,
    val message: String? = null
)
