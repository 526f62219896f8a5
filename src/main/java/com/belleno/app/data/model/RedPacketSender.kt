/*
 * Holds an id, nickname and avatar; the id defaults to 0 and both strings default to null.
 */
package com.belleno.app.data.model

data class RedPacketSender(
    val id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null
)
