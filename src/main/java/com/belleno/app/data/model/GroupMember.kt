/*
 * One member entry; role defaults to "member", and isMuted may be null.
 */
package com.belleno.app.data.model

data class GroupMember(
    val id: Int,
    val nickname: String,
    val avatar: String? = null,
    val role: String = "member",
    val isOnline: Boolean = false,
    val isMuted: Boolean? = null
)
