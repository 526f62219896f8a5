package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.notification.PaymentAlertHelper
import app.prefs.BiometricPrefs

/**
 * Two clicks under one name. With a context: the pay sheet's "使用面容/指纹支付" button (PaymentScreenContent2): once the
 * fingerprint is confirmed, the pay password kept when biometric pay was turned on (EnableBiometricPay) goes to the
 * callback, as if typed. Without biometric pay turned on, or where no prompt can be shown (the activity is no
 * FragmentActivity), the password has to be typed. Without a context: the wallet's 财务统计 card (StatItem) hands the
 * callback its page, "财务统计", as the wallet's onNavigate takes it.
 */
class FinanceStatsAction(private val context: Context?, private val callback: (String) -> Any?) : () -> Unit {
    constructor(onAction: (String) -> Unit) : this(null, onAction)

    override fun invoke() {
        val context = this.context
        if (context == null) {
            callback("财务统计")
            return
        }
        val password = PaymentAlertHelper.openBiometricPrefs(context).getString("pay_password_enc", null)
        if (!BiometricPrefs.isEnabled(context) || password.isNullOrEmpty()) {
            Toast.makeText(context, "请先开启生物识别支付", Toast.LENGTH_SHORT).show()
            return
        }
        val activity = context as? FragmentActivity
        if (activity == null) {
            Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show()
            return
        }
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                callback(password)
            }
        })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder().setTitle("验证指纹").setNegativeButtonText("使用密码").build()
        )
    }
}
