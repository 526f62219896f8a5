/*
 * Sets friendResult to whether the user in currentUser is a friend. It uses null for the own
 * profile and does nothing when no user is loaded.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkFriendCoroutine(currentUser: MutableState<User?>, selfId: Int?, friendResult: MutableState<Boolean?>) {
    val user = currentUser.value ?: return
    // No friendship status for the own profile
    if (selfId != null && user.id == selfId) {
        friendResult.value = null
        return
    }
    try {
        val response = withContext(Dispatchers.IO) { FetchUserIdJob(user)(this) }
        val isFriend = if (response.success) {
            // True only when data is a map whose isFriend entry is the Boolean true.
            val responseData = response.data as Map<*, *>?
            responseData?.get("isFriend") as? Boolean == true
        } else {
            false
        }
        friendResult.value = isFriend
    } catch (e: Exception) {
        // Errors count as not a friend.
        friendResult.value = false
    }
}
