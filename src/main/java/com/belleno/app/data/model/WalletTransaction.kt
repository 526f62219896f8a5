/*
 * Wallet ledger entry read by Gson; balanceAfter accepts either the balanceAfter or the
 * balance_after JSON key.
 */
package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

data class WalletTransaction(
    val id: Int,
    val refNo: String? = null,
    val type: String? = null,
    val amount: Double = 0.0,
    val description: String? = null,
    val counterpart: WalletCounterpart? = null,
    val remark: String? = null,
    val status: String? = null,
    @SerializedName(value = "balanceAfter", alternate = ["balance_after"])
    val balanceAfter: Double? = null,
    val createdAt: String? = null,
) {
    /**
     * Computed on each read; null if counterpart or its nickname is null.
     */
    val counterpartName: String?
        get() = counterpart?.nickname
    /**
     * Same null rule, applied to avatar.
     */
    val counterpartAvatar: String?
        get() = counterpart?.avatar
}
