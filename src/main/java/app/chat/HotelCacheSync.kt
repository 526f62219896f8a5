/*
 * Requests up to 30 hotels with default sorting and writes the list under two cache keys. Any
 * exception, including network failure, is swallowed by runCatching.
 */
package app.chat

import android.content.Context
import app.network.SessionManager
import app.cache.HotelCache

/**
 * 首页酒店缓存补刷
 *
 * @param context Android应用上下文
 */
suspend fun hotelCacheSync(context: Context) {
    runCatching {
        val apiService = SessionManager.createAuthApi()
        val response = apiService.getHotelList(mapOf("limit" to "30", "sortBy" to "default"))
        // Unlike the other syncs, an empty but non-null list is still saved.
        if (response.success && response.data != null) {
            // 缓存 default 分类
            HotelCache.save(context, "default", response.data.list)
            // 同时缓存 "default__default__" 键
            HotelCache.save(context, "default__default__", response.data.list)
        }
    }
}
