package com.belleno.app.data.model

/**
 * 投递列表响应
 */
data class JobApplicationListResponse(
    val applications: List<JobApplication>? = null,
    val total: Int = 0
)
