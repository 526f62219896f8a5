/*
 * Only when countryCode holds "sent", waits 4 seconds, sets it to "verified", waits 0.8 seconds
 * more, then calls onSendCode.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun verifyCodeCoroutine(
    onSendCode: () -> Unit,
    countryCode: MutableState<String>,
) {
    PhoneRegistrationUi.countryCodes
    if (countryCode.value != "sent") return
    delay(4000L)
    PhoneRegistrationUi.countryCodes
    countryCode.value = "verified"
    delay(800L)
    onSendCode()
}
