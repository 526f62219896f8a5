/*
 * Serves as one callback for either a media pick result or a biometric-payment toggle, chosen by
 * mode. The same state holders carry different data in each mode. In mode 0, selectedUri holds a
 * video Uri and mediaState holds an image list. In any other mode, selectedUri must hold a
 * WalletAccount and mediaState receives true once biometric payment may be enabled.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.compose.runtime.MutableState
import app.auth.BiometricPromptHelper
import app.biometric.BiometricChecker
import app.notification.PaymentAlertHelper
import com.belleno.app.data.model.WalletAccount

/** mode 为 0 时处理选中的媒体，否则处理生物识别支付开关 */
class MediaAndBiometricHandler(
    private val context: Context,
    private val selectedUri: MutableState<Any?>,
    private val mediaState: MutableState<Any?>,
    private val biometricState: MutableState<Boolean?>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val uriList = any as List<Uri>
                // An empty list leaves every state untouched.
                if (uriList.isNotEmpty()) {
                    // Only the first item decides the branch, and a missing MIME type counts as
                    // not video.
                    val type = context.contentResolver.getType(uriList[0]) ?: ""
                    val isVideo = type.contains("video")
                    if (isVideo) {
                        // A video replaces any image selection and resets biometricState to false.
                        selectedUri.value = uriList[0]
                        mediaState.value = emptyList<Uri>()
                        biometricState.value = false
                    } else {
                        // Videos later in a mixed list are dropped and at most nine images are
                        // kept; for example, 12 images keep the first 9.
                        val images = uriList.filter { u ->
                            (context.contentResolver.getType(u) ?: "").let { mime-> !mime.contains("video")
                            } }
                        mediaState.value = images.take(9)
                        selectedUri.value = null
                    }
                }
            }

            else -> {
                // Every call outside mode 0 must pass a Boolean.
                val enable = any as Boolean
                if (enable) {
                    val helper = BiometricChecker(BiometricPromptHelper(context, 5))
                    // Enabling needs helper.m() to return BIOMETRIC_SUCCESS and a pay password on
                    // the account; each failure shows a toast and leaves the state unchanged.
                    if (helper.m() == BiometricManager.BIOMETRIC_SUCCESS) {
                        // selectedUri must be a WalletAccount here, or the cast throws.
                        if (selectedUri.value != null && (selectedUri.value as WalletAccount).hasPayPassword) {
                            mediaState.value = true
                        } else Toast.makeText(context, "请先设置支付密码", Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(context, "设备不支持生物识别", Toast.LENGTH_SHORT).show()
                } else {
                    // Disabling removes the stored encrypted password and clears the enabled flag;
                    // preference errors are ignored, so biometricState still becomes false.
                    try {
                        PaymentAlertHelper.openBiometricPrefs(context).edit()
                            .remove("pay_password_enc").putBoolean("biometric_pay_enabled", false).apply()
                    } catch (_: Throwable) {
                    }
                    biometricState.value = false
                }
            }
        }
    }
}
