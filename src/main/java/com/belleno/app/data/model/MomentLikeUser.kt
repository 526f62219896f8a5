package com.belleno.app.data.model

/** 点赞朋友圈的用户 */
data class MomentLikeUser(
    val id: Int,
    val nickname: String? = null,
    val avatar: String? = null
)
