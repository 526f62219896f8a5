package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

/** 朋友圈评论 */
data class MomentComment(
    val id: Int,
    val momentId: Int = 0,
    val userId: Int = 0,
    val content: String? = null,
    @SerializedName("user") val commentUser: User? = null,
    val replyToUserId: Int? = null,
    val createdAt: String? = null
)
