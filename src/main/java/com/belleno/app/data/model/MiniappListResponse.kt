package com.belleno.app.data.model

/**
 * 小程序列表响应
 */
data class MiniappListResponse(
    val success: Boolean = false,
    val data: List<MiniappItem>? = null
)
