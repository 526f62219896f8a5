/*
 * Fills the given states in two sequential requests: first the third-party client's name and icon
 * by client id, then the signed-in user's nickname, avatar and username. Each request has its own
 * try block, so a failure fetching the client still lets the profile load. The loading flag is
 * cleared last.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState

internal suspend fun loadOAuthAppInfo(
    clientId: String,
    appNameState: MutableState<String?>,
    appIconState: MutableState<String?>,
    nicknameState: MutableState<String?>,
    avatarState: MutableState<String?>,
    usernameState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    // 1. 获取第三方应用信息
    try {
        val authApi = SessionManager.createAuthApi()
        val appResponse = authApi.getOAuthClientInfo(clientId)
        if (appResponse.success && appResponse.data != null) {
            // A missing name falls back to a fixed label, while a missing icon leaves the icon
            // state null.
            appNameState.value = appResponse.data.name ?: "第三方应用"
            appIconState.value = appResponse.data.icon
        }
    } catch (e: Exception) {}

    // 2. 获取当前用户信息
    try {
        val authApi2 = SessionManager.createAuthApi()
        val response = authApi2.getProfile()
        if (response.success && response.data != null) {
            // The nickname falls back to the username, then to an empty string; the avatar and
            // username fall back to empty strings.
            nicknameState.value = response.data.nickname ?: response.data.username ?: ""
            avatarState.value = response.data.avatar ?: ""
            usernameState.value = response.data.username ?: ""
        }
    } catch (e: Exception) {}
    loadingState.value = false
}
