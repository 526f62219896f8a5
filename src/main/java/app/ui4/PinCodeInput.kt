/*
 * Provides two String callbacks that start TransferMoney in the given scope, passing along the
 * transfer settings and the shared UI state. PinCodeInput takes a whole code in one call, while
 * PinDigitInput builds the code one digit at a time in its digits state. The calls differ only in
 * their last argument: tagState for PinCodeInput, and the digits buffer itself for PinDigitInput.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call launches a new coroutine, so invoking it twice starts two transfers.
 */
class PinCodeInput(
    private val scope: CoroutineScope,
    private val amount: Int?,
    private val rate: Double,
    private val onComplete: () -> Unit,
    private val pinState: MutableState<Boolean>,
    private val sumState: MutableState<String?>,
    private val pendingState: MutableState<String>,
    private val feeState: MutableState<String>,
    private val noteState: MutableState<Boolean>,
    private val tagState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(pin: String) {
        scope.launch(
            block = { TransferMoney(amount, rate, pin, onComplete, pinState, sumState, pendingState, feeState, noteState, tagState) }
        )
    }
}

class PinDigitInput(
    private val digits: MutableState<String>,
    private val scope: CoroutineScope,
    private val amount: Int?,
    private val rate: Double,
    private val onComplete: () -> Unit,
    private val pinState: MutableState<Boolean>,
    private val sumState: MutableState<String?>,
    private val pendingState: MutableState<String>,
    private val feeState: MutableState<String>,
    private val noteState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(digit: String) {
        // Collects up to six digits and starts the transfer once the code is complete
        if (digits.value.length < 6) {
            digits.value = digits.value + digit
            // Only the digit that brings the length to exactly six starts a transfer. For example,
            // the sixth call turns "12345" into "123456" and launches once; further digits fail
            // the check above, and nothing happens until digits is shortened.
            if (digits.value.length == 6) {
                // The code is read before launching, so the coroutine gets these six digits even
                // if digits changes before it runs.
                val code = digits.value
                scope.launch(
                    block = { TransferMoney(amount, rate, code, onComplete, pinState, sumState, pendingState, feeState, noteState, digits) }
                )
            }
        }
    }
}
