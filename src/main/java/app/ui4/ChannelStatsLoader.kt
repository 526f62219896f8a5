package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.ChannelStats
import app.network.SessionManager

/**
 * State is set only on success with data. Any exception leaves the previous triple (following,
 * fans, likes) unchanged.
 */
private suspend fun loadChannelStats(channelStats: MutableState<Triple<Int, Int, Int>>) {
    try {
        val response = SessionManager.createAuthApi().getChannelStats(null)
        if (response.success && response.data != null) {
            val data = response.data as ChannelStats
            channelStats.value = Triple(data.following, data.fans, data.likes)
        }
    } catch (e: Exception) {
        // Ignore
    }
}
