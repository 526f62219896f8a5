/*
 * For groups only, fetches the group and sets the flag to whether its status is "dissolved". Other
 * types return at once and leave the flag as it is.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Group
import app.network.SessionManager

private suspend fun GroupStatusChecker(groupType: String, groupId: Int, loadingState: MutableState<Boolean>) {
    if (groupType != "group") return
    // The flag is cleared before the request, so a failed or empty response leaves it false.
    loadingState.value = false
    try {
        val response = SessionManager.createAuthApi().getGroup(groupId)
        if (response.success && response.data != null) {
            loadingState.value = (response.data as Group).status == "dissolved"
        }
    } catch (e: Exception) {
        // A failed request keeps the group treated as active
    }
}
