package com.belleno.app.data.model

/**
 * 会话数据模型
 */
data class Conversation(
    val id: Int,
    val chatType: String,
    val target: ConversationTarget? = null,
    val lastMessage: String? = null,
    val lastMessageTime: String? = null,
    val lastMessageType: String? = null,
    val unreadCount: Int = 0,
    val isPinned: Boolean = false,
    val isMuted: Boolean = false
)
