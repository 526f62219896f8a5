/*
 * Builds a phone recharge request from the current phone, amount and Guangdong flag states plus
 * the pay password, and returns the API response.
 */
package app.ui4

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import app.network.SessionManager

class WithdrawSubmitJob(
    private val payPassword: String,
    private val phoneState: MutableState<String>,
    private val amountState: MutableDoubleState,
    private val guangdongState: MutableState<Boolean>
) {
    suspend fun submit(): Any? {
        val apiService = SessionManager.createAuthApi()
        val randomId = SessionManager.generateRandomId()
        val timestamp = SessionManager.currentTimestamp()
        val body = mapOf(
            "phone" to phoneState.value,
            "amount" to amountState.doubleValue,
            "isGuangdong" to guangdongState.value,
            "payPassword" to payPassword
        )
        // Nothing here catches exceptions, unlike the load jobs, so API errors reach the caller.
        return apiService.createPhoneRecharge(randomId, timestamp, body)
    }
}
