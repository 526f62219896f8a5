package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse

// The four requests loadProfile starts side by side; a failed request answers null.

internal suspend fun fetchFriend(userId: Int): ApiResponse<*>? = runCatching { SessionManager.createAuthApi().getFriend(userId) }.getOrNull()

internal suspend fun fetchUser(userId: Int): ApiResponse<*>? = runCatching { SessionManager.createAuthApi().getUserById(userId, null) }.getOrNull()

/** The user's moment count, as {"moments": total} of the first page of their moments. */
internal suspend fun fetchMoments(userId: Int): ApiResponse<*>? = runCatching {
    val page = SessionManager.createAuthApi().getMoments(1, 1, null, userId)
    ApiResponse(page.success, page.message, page.code, mapOf("moments" to page.data?.total))
}.getOrNull()

internal suspend fun fetchChannelStats(userId: Int): ApiResponse<*>? = runCatching { SessionManager.createAuthApi().getChannelStats(userId) }.getOrNull()
