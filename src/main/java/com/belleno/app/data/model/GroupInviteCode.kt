/*
 * Invite data with every field optional; groupId defaults to 0, not null.
 */
package com.belleno.app.data.model

data class GroupInviteCode(
    val code: String? = null,
    val token: String? = null,
    val inviteUrl: String? = null,
    val expiresAt: String? = null,
    val groupId: Int = 0,
    val groupName: String? = null
)
