/*
 * Makes one request for the user with the given id and, on success, writes the result into the
 * four passed states. When the request throws or returns no data, every state keeps its old value
 * and the caller sees no error.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User

/**
 * 从服务器加载朋友圈背景、用户昵称和头像。
 * 失败时静默忽略。
 */
internal suspend fun loadMomentsCover(
    userId: Int,
    momentsCoverState: MutableState<String?>,
    momentsCoverTypeState: MutableState<String?>,
    nicknameState: MutableState<String?>,
    avatarState: MutableState<String?>,
) {
    try {
        val resp = SessionManager.createAuthApi().getUserById(userId, null)
        if (resp.success && resp.data != null) {
            val user = resp.data as User
            // A missing cover or type is stored as an empty string rather than null, while a blank
            // nickname or avatar leaves its state unchanged.
            momentsCoverState.value = user.momentsCover ?: ""
            momentsCoverTypeState.value = user.momentsCoverType ?: ""
            if (!user.nickname.isNullOrBlank()) nicknameState.value = user.nickname
            if (!user.avatar.isNullOrBlank()) avatarState.value = user.avatar
        }
    } catch (e: Exception) {
        // 失败时忽略
    }
}
