/*
 * Renders the login form fields for the current PinMode inside an AnimatedContent body, stacked in
 * a centered column. Every value and change callback comes from the caller through the
 * constructor, so this content keeps no state of its own. Each edit reaches the screen only
 * through those callbacks, and each recomposition redraws from the values passed in. REGISTER and
 * VERIFY both start with the country-code phone field. LOGIN replaces that field with an account
 * field.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * <p>登录表单内容 (AnimatedContent 内), 按 [PinMode] 切换:
 * REGISTER 显示手机号 + 密码, VERIFY 显示手机号 + 验证码, LOGIN 显示账号 + 密码</p>
 */
internal class PinStepContent(
    val phone: String,
    val onPhoneChange: (String) -> Unit,
    val countryCode: CountryCode,
    val onCountryClick: () -> Unit,
    val password: String,
    val onPasswordChange: (String) -> Unit,
    val passwordVisible: Boolean,
    val onTogglePasswordVisible: () -> Unit,
    val code: String,
    val onCodeChange: (String) -> Unit,
    val countdown: Int,
    val onRetry: () -> Unit,
    val account: String,
    val onAccountChange: (String) -> Unit
) {
    @Composable
    operator fun invoke(body: AnimatedContentScope, step: PinMode) {
        // The 12dp spacing goes between whichever fields the chosen branch emits.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (step) {
                // REGISTER and LOGIN pass the same password, visibility flag and toggle. Text
                // typed in one mode is therefore still there after switching to the other.
                PinMode.REGISTER -> {
                    countryCodeField(
                        this@PinStepContent.phone,
                        this@PinStepContent.onPhoneChange,
                        this@PinStepContent.countryCode,
                        this@PinStepContent.onCountryClick
                    )

                    // 密码输入
                    passwordField(
                        this@PinStepContent.password,
                        this@PinStepContent.onPasswordChange,
                        "请输入密码",
                        this@PinStepContent.passwordVisible,
                        this@PinStepContent.onTogglePasswordVisible,
                        null
                    )
                }
                // The send flag needs both a valid number and a finished countdown. With a valid
                // number and a countdown of 30 the flag is false, and it becomes true once the
                // countdown reaches 0. An invalid number keeps the flag false at any countdown.
                PinMode.VERIFY -> {
                    countryCodeField(
                        this@PinStepContent.phone,
                        this@PinStepContent.onPhoneChange,
                        this@PinStepContent.countryCode,
                        this@PinStepContent.onCountryClick
                    )

                    // 验证码输入; 手机号有效且倒计时结束时才可发送
                    verificationCodeField(
                        this@PinStepContent.code,
                        this@PinStepContent.onCodeChange,
                        this@PinStepContent.countdown,
                        isValidPhoneNumber(this@PinStepContent.countryCode.dialCode, this@PinStepContent.phone) && this@PinStepContent.countdown == 0,
                        this@PinStepContent.onRetry
                    )
                }
                // The account field uses a numeric keyboard and the Tag icon, and its hint asks
                // for 7 to 10 digits.
                PinMode.LOGIN -> {
                    // 账号输入
                    icqNumberField(
                        this@PinStepContent.account,
                        this@PinStepContent.onAccountChange,
                        "星帆号（7-10位数字）",
                        Icons.Outlined.Tag,
                        KeyboardType.Number
                    )

                    // 密码输入
                    passwordField(
                        this@PinStepContent.password,
                        this@PinStepContent.onPasswordChange,
                        "请输入密码",
                        this@PinStepContent.passwordVisible,
                        this@PinStepContent.onTogglePasswordVisible,
                        null
                    )
                }
            }
        }
    }
}
