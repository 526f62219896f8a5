package com.belleno.app.data.model

/** 一次数据备份 */
data class DataBackup(
    val id: Int = 0,
    val type: String? = null,
    val note: String? = null,
    val size: Long = 0,
    val createdAt: String? = null
)
