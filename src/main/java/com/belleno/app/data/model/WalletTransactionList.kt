/*
 * One page of wallet transactions; the list field is filled from JSON key items or list.
 */
package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

data class WalletTransactionList(
    @SerializedName(value = "items", alternate = ["list"])
    val list: List<WalletTransaction>? = null,
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 1,
)
