package com.belleno.app.data.model

/**
 * 职位信息
 */
data class Job(
    val id: Int,
    val title: String? = null,
    val companyName: String? = null,
    val companyLogo: String? = null,
    val salaryMin: Int? = null,
    val salaryMax: Int? = null,
    val city: String? = null,
    val district: String? = null,
    val address: String? = null,
    val experience: String? = null,
    val education: String? = null,
    val tags: List<String>? = null,
    val requirements: String? = null,
    val description: String? = null,
    val benefits: List<String>? = null,
    val viewCount: Int = 0,
    val applyCount: Int = 0,
    val hasApplied: Boolean? = null,
    val status: String? = null,
    val publisher: User? = null,
    val createdAt: String? = null
)
