/*
 * Bundles a message's id, types and content with optional media and sender details into one
 * request value.
 */
package com.belleno.app.data.model

data class MessageFavoriteRequest(
    val messageId: Int,
    val chatType: String,
    val messageType: String,
    val content: String,
    val mediaUrl: String? = null,
    val senderName: String? = null,
    val senderAvatar: String? = null,
)
