/*
 * Sender summary nested in Message; only avatar is optional and defaults to null.
 */
package com.belleno.app.data.model

data class MessageSender(
    val id: Int,
    val nickname: String,
    val avatar: String? = null,
)
