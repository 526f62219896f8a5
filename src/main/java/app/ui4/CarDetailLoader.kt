/*
 * Fetches one car by id from the authenticated API and, only on a successful reply with data, puts
 * it in the car state, the collected flag and the shared car cache.
 */
package app.ui4

import com.belleno.app.data.model.Car
import app.network.SessionManager
import androidx.compose.runtime.MutableState

/**
 * 载入车辆详情
 */
internal class CarDetailLoader(
     val carId: Int,
     val carState: MutableState<Car?>,
     val collectedState: MutableState<Boolean>,
     val loadingState: MutableState<Boolean>
) {
    suspend fun load() {
    
            try {
                val resp = SessionManager.createAuthApi().getCar(carId)
                // A failed reply, a reply without data, or any exception leaves both states and
                // the cache as they were.
                if (resp.success && resp.data != null) {
                    carState.value = resp.data!!
                    collectedState.value = resp.data!!.isCollected
                    // 缓存到全局缓存
                    ChatCache.carCache[carId] = resp.data!!
                }
            } catch (e: Exception) {
            } finally {
                // This runs on every path, so loading ends even after an error.
                loadingState.value = false
            }
        
    }
}
