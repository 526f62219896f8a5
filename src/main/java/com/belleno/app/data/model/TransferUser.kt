/*
 * Small user snapshot used for each transfer party; nickname and avatar are nullable.
 */
package com.belleno.app.data.model

import androidx.compose.runtime.Stable

@Stable data class TransferUser(
    val id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null
)
