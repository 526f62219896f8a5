/*
 * Immutable money transfer between two user ids; nested user objects feed derived name and avatar
 * getters for display.
 */
package com.belleno.app.data.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable data class TransferDetail(
    val id: Int,
    val amount: Double = 0.0,
    val status: String = "pending",
    val remark: String? = null,
    @SerializedName("sender_id") val senderId: Int = 0,
    @SerializedName("receiver_id") val receiverId: Int = 0,
    @SerializedName("from_user") val fromUser: TransferUser? = null,
    @SerializedName("to_user") val toUser: TransferUser? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("accepted_at") val acceptedAt: String? = null
) {
    /**
     * These getters return null whenever the matching nested user is absent, even though senderId
     * or receiverId may still be set.
     */
    val senderName get() = fromUser?.nickname
    val receiverName get() = toUser?.nickname
    val senderAvatar get() = fromUser?.avatar
    val receiverAvatar get() = toUser?.avatar
}
