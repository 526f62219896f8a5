/*
 * Wallet balances and verification flags; every field has a default value.
 */
package com.belleno.app.data.model

data class WalletAccount(
    val balance: Double = 0.0,
    val frozenBalance: Double = 0.0,
    val isVerified: Boolean = false,
    val verifyStatus: String? = null,
    val hasPayPassword: Boolean = false,
)
