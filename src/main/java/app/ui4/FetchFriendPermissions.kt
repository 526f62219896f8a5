/*
 * Loads a friend's privacy permissions into permissionsState and keeps the old value if the
 * request fails or is unsuccessful.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.FriendPermissions

/**
 * 获取好友隐私权限设置
 */
suspend fun FetchFriendPermissions(
    userId: Int,
    permissionsState: MutableState<FriendPermissions?>,
    isLoading: MutableState<Boolean>
) {
    try {
        val resp = SessionManager.createAuthApi().getFriendPermissions(userId)
        if (resp.success && resp.data != null) {
            permissionsState.value = resp.data
        }
    } catch (e: Exception) {
        // 出错时保留原有权限设置
    }
    // This runs after success and after any caught exception.
    isLoading.value = false
}
