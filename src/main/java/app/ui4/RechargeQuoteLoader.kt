/*
 * Fetches a phone recharge quote for the number in phoneState, running the request on the IO
 * dispatcher. It puts either the quote or an error text into state, and keeps loadingState true
 * while the request runs.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.PhoneRechargeQuote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRechargeQuote(
    quoteState: MutableState<PhoneRechargeQuote?>,
    errorState: MutableState<String?>,
    phoneState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    sessionState: MutableIntState,
    accountState: MutableState<Any?>,
) {
    quoteState.value = null
    errorState.value = null
    // Old results are cleared before this check. A number that isn't exactly 11 characters, such
    // as a 10-digit one, returns here without touching loadingState.
    if (phoneState.value.length != 11) return
    loadingState.value = true
    try {
        val response = withContext(Dispatchers.IO) {
            sendRequestJob(phoneState, accountState, sessionState)
        }
        if (response.success) {
            quoteState.value = response.data as PhoneRechargeQuote?
        } else {
            errorState.value = response.message ?: "无法报价"
        }
    } catch (e: Exception) {
        errorState.value = e.message ?: "网络错误"
    }
    loadingState.value = false
}
