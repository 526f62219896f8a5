/*
 * Value held in Conversation.target; as a data class, equality and copy cover every field.
 */
package com.belleno.app.data.model

/**
 * Only id is required; every other field defaults to null or false.
 */
data class ConversationTarget(
    val id: Int,
    val nickname: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val isOnline: Boolean = false,
    val isVip: Boolean = false,
    val memberCount: Int? = null,
    val remark: String? = null,
    val tags: List<String>? = null,
    val isWork: Boolean = false,
    val ipCity: String? = null,
    val hideIP: Boolean = false
)
