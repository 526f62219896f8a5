/*
 * Holds one matched contact; userId defaults to 0 and isFriend to false.
 */
package com.belleno.app.data.model

data class MatchedContactItem(
    val phone: String? = null,
    val userId: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val isFriend: Boolean = false
)
