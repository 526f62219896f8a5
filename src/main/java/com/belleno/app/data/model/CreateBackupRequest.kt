package com.belleno.app.data.model

/**
 * 创建备份请求
 */
data class CreateBackupRequest(
    val backupType: String = "full",
    val description: String? = null,
    val deviceInfo: String? = null
)
