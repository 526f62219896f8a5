/*
 * Holds a nickname and avatar, both nullable and defaulting to null.
 */
package com.belleno.app.data.model

data class ReviewUser(
    val nickname: String? = null,
    val avatar: String? = null
)
