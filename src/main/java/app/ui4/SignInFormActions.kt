package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.chat.AuthViewModel
import app.chat.passwordLogin
import app.chat.register
import app.chat.verifyCodeLogin
import kotlinx.coroutines.launch

// The sign-in and registration forms' actions (DailyTaskAnimatedContent) over the sign-in model's own jobs. The forms
// hand their states; the account is a phone number under the form's region.

/** Whether a sign-in job runs. */
fun AuthViewModel.isLoading(): Boolean = isLoading.value

/** The sign-in model's message, "" when there is none. */
val AuthViewModel.message: State<String>
    get() = object : State<String> {
        override val value: String get() = errorMessage.value ?: ""
    }

/** 获取验证码: sends the SMS code to the account's phone, then starts the 60-second [countdown]; not while it runs. */
fun AuthViewModel.doSendVerificationCode(country: CountryCode, account: MutableState<Any?>, countdown: MutableState<Any?>) {
    if ((countdown.value as Number).toInt() > 0) return
    sendSmsCode(formatPhoneNumber(country.dialCode, account.value as String), null)
    countdown.value = 60
}

/**
 * 登录: with the password, or on the code tab with the SMS code ([password] holds it), once the agreement is [agreed];
 * [loading] is on while it runs; both error lines are cleared first and [error] gets the refusal.
 */
fun AuthViewModel.doLogin(
    country: CountryCode, agreed: MutableState<Any?>, loading: MutableState<Any?>, account: MutableState<Any?>,
    tab: MutableState<Any?>, password: MutableState<Any?>, accountError: MutableState<Any?>, error: MutableState<Any?>,
) {
    if (!(agreed.value as Boolean)) return
    val name = (account.value as String).trim()
    accountError.value = ""
    error.value = ""
    loading.value = true
    viewModelScope.launch {
        if (tab.value as LoginTab == LoginTab.PASSWORD) passwordLogin(name, password.value as String)
        else verifyCodeLogin(formatPhoneNumber(country.dialCode, name), password.value as String)
        error.value = errorMessage.value ?: ""
        loading.value = false
    }
}

/** 注册: the user name, password and the account's phone with its SMS code, once the agreement is [agreed]. */
fun AuthViewModel.doRegister(
    country: CountryCode, agreed: MutableState<Any?>, loading: MutableState<Any?>, account: MutableState<Any?>,
    password: MutableState<Any?>, username: MutableState<Any?>, code: MutableState<Any?>,
) {
    if (!(agreed.value as Boolean)) return
    loading.value = true
    viewModelScope.launch {
        register(username.value as String, password.value as String,
            formatPhoneNumber(country.dialCode, account.value as String), code.value as String)
        loading.value = false
    }
}

/** A tab of the sign-in form; the last message goes. */
fun AuthViewModel.selectTab(tab: MutableState<Any?>, selected: LoginTab) {
    tab.value = selected
    clearError()
}

/** The message's 关闭. */
fun AuthViewModel.dismissError(error: MutableState<Any?>) {
    error.value = ""
    clearError()
}
