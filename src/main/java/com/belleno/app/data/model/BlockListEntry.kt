/*
 * One block-list entry with a required id and the optional strings nickname, avatar, bellenoId and
 * blockedAt.
 */
package com.belleno.app.data.model

data class BlockListEntry(
    val id: Int,
    val nickname: String? = null,
    val avatar: String? = null,
    val bellenoId: String? = null,
    val blockedAt: String? = null
)
