/*
 * Requests a phone recharge quote from the key, the size truncated to an Int (49.9 becomes 49),
 * and the flag sent as 1 or 0. Exceptions reach the caller.
 */
package app.ui4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.network.SessionManager

private suspend fun SendRequestJob(
    settingKey: MutableState<String>,
    sizeState: MutableFloatState,
    enabledState: MutableState<Boolean>
): Any? {
    return SessionManager.createAuthApi().getPhoneRechargeQuote(settingKey.value, sizeState.floatValue.toInt(), if (enabledState.value) 1 else 0)
}
