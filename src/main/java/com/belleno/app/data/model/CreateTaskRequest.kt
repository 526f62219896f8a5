/*
 * Request payload for creating a task; only content is required.
 */
package com.belleno.app.data.model

data class CreateTaskRequest(
    val content: String,
    val dueAt: String? = null,
    val messageId: Long? = null,
    val chatType: String? = null,
    val targetId: Int? = null
)
