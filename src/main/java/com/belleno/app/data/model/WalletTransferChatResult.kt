package com.belleno.app.data.model

/** 聊天内转账结果 */
data class WalletTransferChatResult(
    val transferId: Int,
    val amount: Double,
    val remark: String? = null,
    val status: String? = null
)
