/*
 * Immutable task record whose snake_case JSON keys map through @SerializedName; only id must be
 * passed when it is built in Kotlin.
 */
package com.belleno.app.data.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable data class TaskItem(
    val id: Int,
    @SerializedName("user_id") val userId: Int? = null,
    val content: String? = null,
    @SerializedName("due_at") val dueAt: String? = null,
    @SerializedName("message_id") val messageId: Long? = null,
    @SerializedName("chat_type") val chatType: String? = null,
    @SerializedName("target_id") val targetId: Int? = null,
    @SerializedName("is_completed") val isCompleted: Boolean = false,
    @SerializedName("reminded_at") val remindedAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
)
