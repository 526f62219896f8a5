package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call appends one digit to pinInput and submits once it reaches six.
 */
class PinInputHandler(
    private val pinInput: MutableState<String>,
    private val scope: CoroutineScope,
    private val amount: Double?,
    private val pinConfirm: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val attemptsLeft: MutableState<Int?>,
    private val requestState: MutableState<String?>,
    private val status: MutableState<String?>,
    private val result: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(d: String) {
        // Input beyond six characters is ignored, so a full PIN cannot grow.
        if (pinInput.value.length < 6) {
            pinInput.value = pinInput.value + d
            // Submit as soon as the sixth digit has been entered
            if (pinInput.value.length == 6) {
                // The PIN is copied before launching, so the coroutine submits exactly these six
                // digits even if pinInput changes first.
                val value = pinInput.value
                scope.launch { withdrawRequest(amount, value, pinConfirm, isBusy, errorMessage, attemptsLeft, requestState, status, result, pinInput) }
            }
        }
    }
}

class PasswordInputHandler(
    private val scope: CoroutineScope,
    private val amount: Double?,
    private val pinConfirm: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val attemptsLeft: MutableState<Int?>,
    private val requestState: MutableState<String?>,
    private val status: MutableState<String?>,
    private val result: MutableState<String?>,
    private val pinInput: MutableState<String>
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        // Each call submits the given password immediately, with no length check.
        scope.launch { withdrawRequest(amount, pwd, pinConfirm, isBusy, errorMessage, attemptsLeft, requestState, status, result, pinInput) }
    }
}
