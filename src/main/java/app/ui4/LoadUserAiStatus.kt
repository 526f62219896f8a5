/*
 * Refreshes the profile signature and the AI availability flag and hint into Compose states. Both
 * requests swallow their exceptions.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

internal suspend fun loadUserAiStatus(
    userId: String,
    signatureState: MutableState<String>,
    aiAvailableState: MutableState<Boolean>,
    aiHintState: MutableState<String>
) {
    // 为空时从服务器同步签名
    if (userId.isEmpty()) {
        try {
            var responseStatus = SessionManager.getApiService().getProfile()
            if (responseStatus.success && responseStatus.data != null) {
                var signature = responseStatus.data.signature
                // A null or blank signature from the server leaves signatureState unchanged.
                if (signature != null && !signature.isBlank()) {
                    var newSignature = responseStatus.data.signature ?: ""
                    signatureState.value = newSignature
                }
            }
        } catch (e: Exception) { }
    }
    try {
        var responseStatus = SessionManager.getApiService().getAiHealth()
        if (responseStatus.success && responseStatus.data != null) {
            val aiAvailableValue = responseStatus.data["ai_available"]
            val aiAvailable = aiAvailableValue as? Boolean
            // An explicit Boolean ai_available wins. If it is missing or not a Boolean, either
            // configured flag equal to true counts as available. For example, openai_configured
            // false and hunyuan_configured true gives true.
            val availableView = aiAvailable ?: (responseStatus.data["openai_configured"] == true || responseStatus.data["hunyuan_configured"] == true)

            aiAvailableState.value = availableView
            // The hint is only set here and never cleared, so a later successful check keeps any
            // earlier hint.
            if (!availableView) {
                aiHintState.value = "未配置 AI：请在服务器配置 OPENAI_API_KEY 或 HUNYUAN_API_KEY 后使用「AI 帮我写签名」"
            }
        } else {
            // An unsuccessful response or an exception marks AI as unavailable but leaves the hint
            // unchanged.
            aiAvailableState.value = false
        }
    } catch (e: Exception) {
        aiAvailableState.value = false
    }
}
