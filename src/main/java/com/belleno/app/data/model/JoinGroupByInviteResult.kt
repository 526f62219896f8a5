/*
 * Carries the joined group's id and name; groupId defaults to 0.
 */
package com.belleno.app.data.model

data class JoinGroupByInviteResult(
    val groupId: Int = 0,
    val groupName: String? = null
)
