/*
 * Holds one page of jobs with paging counts; missing lists stay null, not empty.
 */
package com.belleno.app.data.model

data class JobListResponse(
    val jobs: List<Job>? = null,
    val total: Int = 0,
    val page: Int = 1,
    val reasons: List<String>? = null,
    val summary: String? = null,
    val totalPages: Int = 1
)
