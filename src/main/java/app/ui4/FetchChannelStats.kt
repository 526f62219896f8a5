/*
 * Asks the authenticated API for channel stats and stores the following and fans counts as a pair
 * in the given state. The state stays unchanged if the call throws, reports no success or carries
 * no data.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun fetchChannelStats(stats: MutableState<Pair<Int, Int>?>) {
    try {
        val api = SessionManager.createAuthApi()
        val response = api.getChannelStats(null)
        if (response.success) {
            val data = response.data
            val safeData = data
            if (safeData != null) {
                stats.value = safeData.following to safeData.fans
            }
        }
    } catch (e: Exception) {
    }
}
