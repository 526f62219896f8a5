package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.PrivacySettings

/* ---- 附近可见设置更新 ---- */
suspend fun updateNearbySetting(
    nearbyEnabled: Boolean,
    privacySettings: MutableState<PrivacySettings>,
) {
    try {
        val body = mapOf<String, Any>("nearbyEnabled" to nearbyEnabled)
        if (!SessionManager.createAuthApi().updatePrivacySettings(body).success) return
        // 更新本地状态
        val current = privacySettings.value
        // Local state changes only if the server call neither throws nor is refused; otherwise
        // it stays unchanged.
        privacySettings.value = current.copy(nearbyEnabled = nearbyEnabled)
    } catch (_: Exception) { }
}
