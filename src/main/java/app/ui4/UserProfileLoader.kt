/*
 * Fetches the current user's profile, stores it in the given state and in the SessionManager
 * cache, then clears the loading flag. The flag is cleared after success and after any caught
 * Exception.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.User

/** 初始化用户资料 */
internal suspend fun loadUserProfile(userState: MutableState<User?>, loadingState: MutableState<Boolean>) {
    try {
        val response = SessionManager.createAuthApi().getProfile()
        if (response.success && response.data != null) {
            userState.value = response.data!!
            // 同步更新 SessionManager 缓存中的用户数据
            SessionManager.saveUser(response.data!!)
        }
    } catch (e: Exception) {
    }
    loadingState.value = false
}
