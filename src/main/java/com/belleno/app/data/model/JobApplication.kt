package com.belleno.app.data.model

/**
 * 投递信息
 */
data class JobApplication(
    val id: Int,
    val jobId: Int? = null,
    val userId: Int? = null,
    val resumeId: Int? = null,
    val status: String? = null,
    val job: Job? = null,
    val applicant: User? = null,
    val resume: Resume? = null,
    val createdAt: String? = null
)
