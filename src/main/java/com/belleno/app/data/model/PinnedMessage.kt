/*
 * Immutable value holder whose properties all have defaults, numeric ids 0 and texts null, so a
 * no-argument instance is valid.
 */
package com.belleno.app.data.model

data class PinnedMessage(
    val id: Int = 0,
    val messageId: Int = 0,
    val groupId: Int = 0,
    val pinnedBy: Int = 0,
    val content: String? = null,
    val messageType: String? = null,
    val senderName: String? = null,
    val pinnedByName: String? = null,
    val createdAt: String? = null,
)
