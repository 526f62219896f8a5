/*
 * Requests account deactivation. On success it publishes a readable expiry time and a success
 * flag, and on failure it sets an error message instead.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.DeactivationResult
import kotlinx.coroutines.CoroutineScope

class DeactivateAccountAction(
    private val expiresAtState: MutableState<String>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val res = SessionManager.createAuthApi().deactivateAccount()
            if (res.success) {
                val raw = (res.data as DeactivationResult?)?.expiresAt ?: ""
                val formatted = if (raw.isNotEmpty()) {
                    try {
                        // Parses the expiry as UTC with milliseconds and a literal Z suffix. A
                        // value that doesn't match throws and falls back to its first ten
                        // characters.
                        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.getDefault())
                        sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
                        val date = sdf.parse(raw) ?: java.util.Date()
                        // This formatter has no time zone set, so the UTC instant is shown in the
                        // device's default zone.
                        java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm", java.util.Locale.CHINESE).format(date)
                    } catch (e: Exception) { raw.take(10) }
                } else ""
                expiresAtState.value = formatted
                successState.value = true
            } else {
                errorState.value = res.message ?: "提交失败，请稍后重试"
            }
        } catch (e: Exception) {
            errorState.value = "网络异常，请检查连接"
        }
        // Loading is only cleared here and never set, and this line runs on every path that
        // reaches the end.
        loadingState.value = false
    }
}
