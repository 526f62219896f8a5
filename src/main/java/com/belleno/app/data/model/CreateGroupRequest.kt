package com.belleno.app.data.model

/**
 * 创建群组请求
 */
data class CreateGroupRequest(
    val name: String,
    val memberIds: List<Int>,
    val avatar: String? = null
)
