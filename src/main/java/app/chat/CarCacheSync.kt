/*
 * Fetches one list of cars from the authorized API with the fixed arguments shown, sorted by
 * createdAt descending. A non-empty result is written under two cache keys. Any exception is
 * swallowed.
 */
package app.chat

import android.content.Context
import app.network.SessionManager
import app.cache.CarCache

/**
 * 车辆列表缓存补刷
 *
 * @param context Android应用上下文
 */
suspend fun carCacheSync(context: Context) {
    runCatching {
        val apiService = SessionManager.createAuthApi()
        val response = apiService.searchCars(
            1,
            20,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "createdAt",
            "DESC"
        )
        val cars = response.data?.cars
        // A failed or empty response leaves the existing cache entries untouched.
        if (response.success && !cars.isNullOrEmpty()) {
            CarCache.save(context, "all", cars)
            // The same list is stored under a second key.
            CarCache.save(context, "all____||||||createdAt|DESC", cars)
        }
    }
}
