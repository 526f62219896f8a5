/*
 * Supplies the content of an AnimatedContent that switches between a login form and a registration
 * form. The object holds the MutableState holders for both forms, plus an AuthViewModel and a
 * navigator. On each composition it reads the holders with casts and passes their values down,
 * along with setter lambdas that write edits back into the same holders. The email, password,
 * password-visibility, agreement and countdown holders are shared by both forms, so text typed in
 * one form is still there after switching to the other.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.chat.AuthViewModel

/**
 * AnimatedContent 内容 lambda
 * 替代内联 AnimatedContent(content = { ... })
 */
class DailyTaskAnimatedContent(
    val taskRepository: AuthViewModel,
    val navigator: CountryCode,
    val selectedTab: MutableState<Any?>,
    val email_login_email: MutableState<Any?>,
    val email_login_password: MutableState<Any?>,
    val email_login_email_error: MutableState<Any?>,
    val email_login_error: MutableState<Any?>,
    val showPassword: MutableState<Any?>,
    val agreementChecked: MutableState<Any?>,
    val countdown: MutableState<Any?>,
    val email_login_hint: MutableState<Any?>,
    val loginMode: MutableState<Any?>,
    val register_loading: MutableState<Any?>,
    val register_error: MutableState<Any?>,
    val showTerms: MutableState<Any?>,
    val showPrivacy: MutableState<Any?>,
    val register_username: MutableState<Any?>,
    val register_verification_code: MutableState<Any?>,
    val register_confirm_password: MutableState<Any?>,
) {
    /**
     * Every holder read here must contain a non-null value of the cast type (String, Boolean,
     * LoginTab or Number), or the cast throws during composition. countdown may hold any Number
     * and is truncated toward zero, so 59.9 becomes 59.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, isLogin: Boolean) {
        when (isLogin) {
            // Toggles such as showPassword and agreementChecked invert the value read at click
            // time, not a value captured at composition, so repeated clicks alternate correctly.
            true -> {
                // 登录表单
                loginForm(
                    selectedTab.value as LoginTab,
                    email_login_email.value as String,
                    { email_login_email.value = it },
                    email_login_password.value as String,
                    { email_login_password.value = it },
                    email_login_email_error.value as String,
                    { email_login_email_error.value = it },
                    email_login_error.value as String,
                    { email_login_error.value = it },
                    showPassword.value as Boolean,
                    { showPassword.value = !(showPassword.value as Boolean) },
                    agreementChecked.value as Boolean,
                    { agreementChecked.value = !(agreementChecked.value as Boolean) },
                    (countdown.value as Number).toInt(),
                    taskRepository.isLoading(),
                    taskRepository.message.value as String,
                    email_login_hint.value as String,
                    navigator,
                    { loginMode.value = !(loginMode.value as Boolean) },
                    { taskRepository.doSendVerificationCode(navigator, email_login_email, countdown) },
                    {
                        // Login receives the holders themselves rather than their values, so the
                        // view model can read the latest input and write loading, error and
                        // selected-tab changes back into the same state this form displays.
                        taskRepository.doLogin(
                            navigator,
                            agreementChecked,
                            register_loading,
                            email_login_email,
                            selectedTab,
                            email_login_password,
                            email_login_email_error,
                            email_login_error,
                        )
                    },
                    { taskRepository.selectTab(selectedTab, it) },
                    { taskRepository.dismissError(register_error) },
                    { showTerms.value = true },
                    { showPrivacy.value = true },
                )
            }
            // Both branches flip loginMode from their switch link. The form shown here changes
            // only when the isLogin passed in changes.
            false -> {
                // 注册表单
                registerForm(
                    register_username.value as String,
                    { register_username.value = it },
                    email_login_email.value as String,
                    { email_login_email.value = it },
                    register_verification_code.value as String,
                    { register_verification_code.value = it },
                    email_login_password.value as String,
                    { email_login_password.value = it },
                    register_confirm_password.value as String,
                    { register_confirm_password.value = it },
                    showPassword.value as Boolean,
                    { showPassword.value = !(showPassword.value as Boolean) },
                    agreementChecked.value as Boolean,
                    { agreementChecked.value = !(agreementChecked.value as Boolean) },
                    (countdown.value as Number).toInt(),
                    taskRepository.isLoading(),
                    taskRepository.message.value as String,
                    navigator,
                    { loginMode.value = !(loginMode.value as Boolean) },
                    { taskRepository.doSendVerificationCode(navigator, email_login_email, countdown) },
                    {
                        // Like login, registration hands over the holders themselves, here the
                        // username and verification-code holders together with the shared email,
                        // password and agreement state, so the view model reads current input when
                        // the button is pressed.
                        taskRepository.doRegister(
                            navigator,
                            agreementChecked,
                            register_loading,
                            email_login_email,
                            email_login_password,
                            register_username,
                            register_verification_code,
                        )
                    },
                    { showTerms.value = true },
                    { showPrivacy.value = true },
                )
            }
        }
    }
}
