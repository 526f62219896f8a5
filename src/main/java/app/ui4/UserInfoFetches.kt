package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.ChannelStats

// The friend-status and follow-count requests loadUserInfo starts beside the user's own; a failed request answers null.

/** Whether the signed-in user and [userId] are friends ({"isFriend": ...}). */
internal suspend fun FetchApiResponseJob2(userId: Int): ApiResponse<Map<String, Any?>>? =
    runCatching { SessionManager.createAuthApi().checkFriend(userId) }.getOrNull()

/** The user's following and fans counts. */
internal suspend fun ApiCallByIdJob(userId: Int): ApiResponse<ChannelStats>? =
    runCatching { SessionManager.createAuthApi().getChannelStats(userId) }.getOrNull()
