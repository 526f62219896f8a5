/*
 * Outgoing chat message: messageType defaults to text, and receiver, group, media and extra fields
 * default to null.
 */
package com.belleno.app.data.model

data class SendMessageRequest(val chatType: String, val messageType: String = "text", val content: String, val receiverId: Int? = null, val groupId: Int? = null, val mediaUrl: String? = null, val mediaDuration: Int? = null, val extra: Any? = null)
