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
            // A code is sent only while the countdown is 0, so repeated taps during the cooldown
            // do nothing.
            0 -> if (isValidPhoneNumber(countryCode.dialCode, phoneNumber.value) && countdown.value == 0) {
                viewModel.sendSmsCode(formatPhoneNumber(countryCode.dialCode, phoneNumber.value), null)
                // Starts a 60-second cooldown; the countdown poller ticks it down once per second.
                countdown.value = 60
            }
            else -> if (isValidPhoneNumber(countryCode.dialCode, phoneNumber.value) && countdown.value == 0) {
                // Modes other than 0 send through a coroutine in viewModelScope, and only if
                // PhoneValidator also accepts the formatted number.
                val pn = formatPhoneNumber(countryCode.dialCode, phoneNumber.value)
                if (PhoneValidator.isValid(pn)) viewModel.viewModelScope.launch { sendSmsCodeCoroutine(viewModel, pn) }
                countdown.value = 60
            }
        }
    }
}
