/*
 * Holds one report record; only id is required, and every other field, including the related ids
 * and both timestamps, is nullable and defaults to null.
 */
package com.belleno.app.data.model

data class Report(
    val id: Int,
    val reporterId: Int? = null,
    val reportedUserId: Int? = null,
    val groupId: Int? = null,
    val type: String? = null,
    val reason: String? = null,
    val status: String? = null,
    val result: String? = null,
    val createdAt: String? = null,
    val handledAt: String? = null
)
