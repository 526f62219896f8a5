/*
 * Generic wrapper with a required success flag, optional message and code, and optional data of
 * type T.
 */
package com.belleno.app.data.model

data class ApiResponse<T>(
    val success: Boolean,
    val message: String? = null,
    val code: String? = null,
    val data: T? = null
)
