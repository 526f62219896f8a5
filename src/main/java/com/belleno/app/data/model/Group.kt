/*
 * Immutable group record where only id and name are required.
 */
package com.belleno.app.data.model

/**
 * Other fields default to null, except memberCount which defaults to 0.
 */
data class Group(
    val id: Int,
    val name: String,
    val avatar: String? = null,
    val ownerId: Int? = null,
    val memberCount: Int = 0,
    val announcement: String? = null,
    val description: String? = null,
    val muteAll: Boolean? = null,
    val status: String? = null,
    val myRole: String? = null,
    val isMember: Boolean? = null,
    val createdAt: String? = null,
    val filterRules: Map<String, Any>? = null
)
