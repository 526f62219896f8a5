package com.belleno.app.data.model

/**
 * 小程序条目
 */
data class MiniappItem(
    val id: Int = 0,
    val name: String = "",
    val icon: String? = null,
    val description: String? = null,
    val url: String = "",
    val category: String? = null,
    val sortOrder: Int? = null,
    val isOfficial: Boolean? = null,
    val status: String? = null,
    val openCount: Int? = null,
    var isFavorited: Boolean? = null
)
