/*
 * Id, nickname and avatar of a transaction's other party, all defaulted.
 */
package com.belleno.app.data.model

data class WalletCounterpart(
    val id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
)
