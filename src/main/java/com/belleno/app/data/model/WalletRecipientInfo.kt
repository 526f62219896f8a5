/*
 * Recipient id, nickname, avatar, verification flag and masked real name, all defaulted.
 */
package com.belleno.app.data.model

data class WalletRecipientInfo(
    val userId: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val isVerified: Boolean = false,
    val maskedRealName: String? = null,
)
