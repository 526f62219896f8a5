/*
 * Checks the pay password with the server and, only on success, saves it together with the enabled
 * flag in the biometric preferences. It then sets the Compose state and confirms with a toast. A
 * rejected password or a thrown exception only shows a toast and leaves both states unchanged.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.notification.PaymentAlertHelper
import kotlinx.coroutines.CoroutineScope

class EnableBiometricPay(
    private val password: String,
    private val context: Context,
    private val biometricEnabledState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = SessionManager.createAuthApi()
            val rid = SessionManager.generateRandomId()
            val ts = SessionManager.currentTimestamp()
            val resp = api.verifyPayPassword(rid, ts, mapOf("password" to password))
            if (resp.success) {
                // A failure while writing preferences is swallowed here, so the state updates and
                // the toast below still run.
                runCatching {
                    PaymentAlertHelper.openBiometricPrefs(context).edit().apply {
                        putString("pay_password_enc", password)
                        putBoolean("biometric_pay_enabled", true)
                    }.apply()
                }
                biometricEnabledState.value = true
                loadingState.value = false
                Toast.makeText(context, "生物识别支付已开启", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, resp.message ?: "密码错误", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "验证失败", Toast.LENGTH_SHORT).show()
        }
    }
}
