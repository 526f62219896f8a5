/*
 * Holds one favorited message together with its sender's name and avatar.
 */
package com.belleno.app.data.model

/**
 * All fields have defaults: id is 0, the rest null.
 */
data class FavoriteItem(
    val id: Int = 0,
    val userId: Int? = null,
    val messageId: Int? = null,
    val chatType: String? = null,
    val messageType: String? = null,
    val content: String? = null,
    val mediaUrl: String? = null,
    val senderName: String? = null,
    val senderAvatar: String? = null,
    val createdAt: String? = null
)
