/*
 * Bundles a report against one user, with an optional group, message ids and screenshots.
 */
package com.belleno.app.data.model

data class SubmitReportRequest(
    val reportedUserId: Int,
    val groupId: Int? = null,
    val type: String = "other",
    val reason: String? = null,
    val messageIds: List<Int>? = null,
    val screenshots: List<String>? = null
)
