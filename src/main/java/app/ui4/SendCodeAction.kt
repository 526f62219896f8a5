/*
 * Click handler that sends an SMS verification code, with the path chosen by mode. Mode 8 sends a
 * password reset code, and mode 0 asks the view model directly. Any other mode formats the number
 * and launches a coroutine send. Each path acts only while the countdown is zero, and the two
 * direct paths arm it at 60 seconds. The secondary constructor fixes the country to +86 and stores
 * the sending and error holders that the reset path needs.
 */
package app.ui4

import androidx.lifecycle.viewModelScope
import app.chat.AuthViewModel
import app.chat.sendSmsCodeCoroutine
import app.state.State
import app.state.MutableState
import app.ui.PhoneValidator
import kotlinx.coroutines.launch

class SendCodeAction(
    private val mode: Int,
    private val countryCode: CountryCode,
    private val viewModel: AuthViewModel,
    private val phoneNumber: State<String>,
    private val countdown: MutableState<Int>
) : () -> kotlin.Unit {
    override fun invoke() {
        when (mode) {
            8 -> sendResetCode()
            // The countdown is set right after the request is issued, without waiting for its
            // result.
            0 -> if (isValidPhoneNumber(countryCode.dialCode, phoneNumber.value) && countdown.value == 0) {
                viewModel.sendSmsCode(formatPhoneNumber(countryCode.dialCode, phoneNumber.value), null)
                countdown.value = 60
            }
            else -> if (isValidPhoneNumber(countryCode.dialCode, phoneNumber.value) && countdown.value == 0) {
                val pn = formatPhoneNumber(countryCode.dialCode, phoneNumber.value)
                if (PhoneValidator.isValid(pn)) viewModel.viewModelScope.launch { sendSmsCodeCoroutine(viewModel, pn) }
                countdown.value = 60
            }
        }
    }

    private var sending: androidx.compose.runtime.MutableState<Boolean>? = null
    private var errorMessage: androidx.compose.runtime.MutableState<*>? = null

    /**
     * The password reset's 获取验证码 (kind 8, CallScreenContent's code step): sends the reset code to [phoneNumber]
     * (app.chat.SendCodeAction) with [sending] on while it runs; a sent code starts the 60-second [countdown], a
     * refused one puts the sign-in model's message in [errorMessage].
     */
    constructor(
        viewModel: AuthViewModel,
        countdown: androidx.compose.runtime.MutableIntState,
        sending: androidx.compose.runtime.MutableState<Boolean>,
        errorMessage: androidx.compose.runtime.MutableState<*>,
        phoneNumber: androidx.compose.runtime.MutableState<String>,
        mode: Int,
    ) : this(mode, CountryCode("\uD83C\uDDE8\uD83C\uDDF3", "中国", "+86"), viewModel, phoneNumber, countdown) {
        this.sending = sending
        this.errorMessage = errorMessage
    }

    @Suppress("UNCHECKED_CAST")
    private fun sendResetCode() {
        // Without a sending holder, as with the primary constructor, reset mode does nothing.
        val busy = sending ?: return
        // Skips while a send is running or the countdown hasn't reached zero, so repeated taps
        // send only once.
        if (busy.value || countdown.value != 0) return
        busy.value = true
        (errorMessage as androidx.compose.runtime.MutableState<Any?>?)?.value = null
        viewModel.viewModelScope.launch {
            // The first callback arms the 60-second countdown and the second releases the busy
            // flag. Once run returns, the view model's current error message is copied into
            // errorMessage.
            app.chat.SendCodeAction(viewModel, phoneNumber.value.trim(), { countdown.value = 60 }, { busy.value = false }).run()
            (errorMessage as androidx.compose.runtime.MutableState<Any?>?)?.value = viewModel.errorMessage.value
        }
    }
}
