/*
 * Fetches 20 moments with type 1 and caches them under "all". Failures are swallowed, and an empty
 * result leaves the cache as it was.
 */
package app.chat

import android.content.Context
import app.network.SessionManager
import app.cache.MomentCache

/**
 * 动态列表缓存补刷
 *
 * @param context Android应用上下文
 */
suspend fun momentsCacheSync(context: Context) {
    runCatching {
        val apiService = SessionManager.createAuthApi()
        val requestType = 1
        val response = apiService.getMoments(requestType, 20, null, null)

        val moments = response.data?.moments
        if (response.success && !moments.isNullOrEmpty()) {
            MomentCache.save(context, "all", moments)
        }
    }
}
