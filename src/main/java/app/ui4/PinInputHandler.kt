/*
 * Turns keypad or password input into withdrawal submissions, with both classes acting as (String)
 * -> Unit callbacks. PinInputHandler collects single digits into a six-character PIN and submits
 * once it is full. PasswordInputHandler submits the given password at once. Both launch
 * WithdrawRequest in the supplied scope and pass the same caller-owned Compose states.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PinInputHandler(
    private val pinInput: MutableState<String>,
    private val scope: CoroutineScope,
    private val amount: Double?,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val bankName: MutableState<String>,
    private val cardNumber: MutableState<String>,
    private val cardHolder: MutableState<String>,
    private val submitted: MutableState<Boolean>,
    private val successMessage: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(d: String) {
        // Input past six characters is ignored, so a full PIN cannot grow: "12345" plus "6"
        // becomes "123456" and submits, and any further digit is dropped.
        if (pinInput.value.length < 6) {
            pinInput.value = pinInput.value + d
            // Submit as soon as the sixth digit has been entered
            if (pinInput.value.length == 6) {
                // The snapshot is taken before launching, so the request uses exactly this PIN.
                val value = pinInput.value
                scope.launch { WithdrawRequest(amount, value, loading, errorMessage, bankName, cardNumber, cardHolder, submitted, successMessage, pinInput).withdraw() }
            }
        }
    }
}

class PasswordInputHandler(
    private val scope: CoroutineScope,
    private val amount: Double?,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val bankName: MutableState<String>,
    private val cardNumber: MutableState<String>,
    private val cardHolder: MutableState<String>,
    private val submitted: MutableState<Boolean>,
    private val successMessage: MutableState<String?>,
    private val pinInput: MutableState<String>
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        scope.launch { WithdrawRequest(amount, pwd, loading, errorMessage, bankName, cardNumber, cardHolder, submitted, successMessage, pinInput).withdraw() }
    }
}
