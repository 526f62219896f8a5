/*
 * Wraps one page of music posts together with the overall total count.
 */
package com.belleno.app.data.model

data class MusicListResponse(
    val list: List<MusicPost>? = null,
    val total: Int = 0
)
