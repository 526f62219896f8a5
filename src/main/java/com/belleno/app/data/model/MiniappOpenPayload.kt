package com.belleno.app.data.model

/**
 * 打开小程序的载荷
 */
data class MiniappOpenPayload(
    val id: Int = 0,
    val name: String = "",
    val url: String = "",
    val icon: String? = null
)
