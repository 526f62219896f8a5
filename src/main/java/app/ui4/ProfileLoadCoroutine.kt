/*
 * Loads the parts of a user profile by starting four fetches as child coroutines of the receiver
 * scope, then writes each successful result into its Compose state. Results are awaited in a fixed
 * order: friend, user, moments, stats. A slow early fetch therefore delays the later writes, even
 * when those fetches have already finished.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.ChannelStats
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.User

// Starts all four requests concurrently, then applies the results in order.
suspend fun CoroutineScope.loadProfile(
    userId: Int,
    friendState: MutableState<Any?>,
    loadedState: MutableState<Boolean>,
    userState: MutableState<Any?>,
    momentState: MutableState<Int>,
    followState: MutableState<Any?>,
    fanState: MutableState<Any?>
) {
    // All four requests run at once. A null or unsuccessful response leaves its matching states at
    // their previous values.
    val friendTask = async { fetchFriend(userId) }
    val userTask = async { fetchUser(userId) }
    val momentTask = async { fetchMoments(userId) }
    val statsTask = async { fetchChannelStats(userId) }

    (friendTask.await() as ApiResponse<*>?)?.let { response ->
        if (response.success && response.data != null) {
            friendState.value = response.data as Friend
        }
    }
    // Set right after the friend response is handled, whether or not it succeeded, so it turns
    // true before user, moments and stats are applied.
    loadedState.value = true

    (userTask.await() as ApiResponse<*>?)?.let { response ->
        if (response.success && response.data != null) {
            userState.value = response.data as User
        }
    }

    (momentTask.await() as ApiResponse<*>?)?.let { response ->
        if (response.success && response.data != null) {
            val value = (response.data as Map<*, *>)["moments"]
            // A missing or non-numeric entry yields 0. A number is truncated, so 7.9 becomes 7.
            momentState.value = if (value is Number) value.toInt() else 0
        }
    }

    (statsTask.await() as ApiResponse<*>?)?.let { response ->
        if (response.success && response.data != null) {
            val stats = response.data as ChannelStats
            followState.value = stats.following
            fanState.value = stats.fans
        }
    }
}
