/*
 * Per-friend permission flags: the non-null flags default to allowing chat and calls, with nothing
 * hidden or blocked, while the nullable visibility and notification fields default to null.
 */
package com.belleno.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key canViewMyMoments into allowViewMyMoments.
 */
data class FriendPermissions(
    val canChat: Boolean = true,
    val canVoiceCall: Boolean = true,
    val canVideoCall: Boolean = true,
    val hideMyMoments: Boolean = false,
    val hideHisMoments: Boolean = false,
    val isBlocked: Boolean = false,
    @SerializedName("canViewMyMoments") val allowViewMyMoments: Boolean? = null,
    val allowViewMyVideos: Boolean? = null,
    val notifyMoments: Boolean? = null,
    val notifyVideos: Boolean? = null,
    val momentVisibility: String? = null,
    val videoVisibility: String? = null
)
