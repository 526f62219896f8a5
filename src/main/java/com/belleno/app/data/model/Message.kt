/*
 * Holds one chat message as an immutable data class; only id, senderId, chatType, messageType and
 * content are required, and every other field defaults to null or false.
 */
package com.belleno.app.data.model

data class Message(
    val id: Int,
    val senderId: Int,
    val receiverId: Int? = null,
    val groupId: Int? = null,
    val chatType: String,
    val messageType: String,
    val content: String,
    val mediaUrl: String? = null,
    val mediaDuration: Int? = null,
    val extra: Any? = null,
    val isRead: Boolean = false,
    val readAt: String? = null,
    val isRevoked: Boolean = false,
    val createdAt: String? = null,
    val sender: MessageSender? = null,
    /** 是否发送失败 */
    val localFailed: Boolean = false,
)
