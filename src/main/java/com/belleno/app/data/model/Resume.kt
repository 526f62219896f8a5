/*
 * Holds resume details; every field, id included, is nullable and defaults to null, so a resume
 * can be built with no arguments at all, and skills is a list of strings.
 */
package com.belleno.app.data.model

data class Resume(
    val id: Int? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val education: String? = null,
    val experience: String? = null,
    val skills: List<String>? = null,
    val introduction: String? = null,
    val expectedSalary: String? = null,
    val expectedCity: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
