package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

// 朋友圈相关模型
data class Moment(
    val id: Int,
    val userId: Int,
    val content: String? = null,
    val images: List<String>? = null,
    val video: String? = null,
    val videoCover: String? = null,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val isLiked: Boolean = false,
    @SerializedName("author") val user: User? = null,
    val createdAt: String? = null,
    val visibility: String? = null,
    val momentType: String? = "life",
    val comments: List<MomentComment>? = null,
    val likes: List<MomentLikeUser>? = null
)
