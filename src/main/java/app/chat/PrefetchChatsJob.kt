/*
 * Fetches the conversations, recent mini apps and favorite mini apps in turn, and saves each
 * successful result into RecentStore under "all", "recent" and "favorites". Each request has its
 * own runCatching, so a failing or unsuccessful one stores nothing and the others still run.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import app.storage.RecentStore
import app.network.SessionManager

class PrefetchChatsJob(private val appContext: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        runCatching {
            val res = SessionManager.getApiService().getConversations()
            if (res.success && res.data != null) {
                RecentStore.save(appContext, "all", res.data)
            }
        }
        // 同时缓存最近与收藏列表
        runCatching {
            val res = SessionManager.getApiService().getRecentMiniapps()
            if (res.success && res.data != null) {
                RecentStore.save(appContext, "recent", res.data)
            }
        }
        runCatching {
            val res = SessionManager.getApiService().getFavoriteMiniapps()
            if (res.success && res.data != null) {
                RecentStore.save(appContext, "favorites", res.data)
            }
        }
    }
}
