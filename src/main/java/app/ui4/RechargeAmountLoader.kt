/*
 * Loads the wallet account and then the recharge amount options, each in its own try block so one
 * failing does not stop the other. Exceptions are swallowed and leave the state unchanged.
 */
package app.ui4

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.WalletAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

internal suspend fun rechargeAmountLoader(
    walletState: MutableState<WalletAccount?>,
    amountsState: MutableState<List<Double>>,
    amountHolder: MutableDoubleState
) {
    try {
        val response = withContext(Dispatchers.IO) { serviceStatusCall() }
        if (response.success) {
            walletState.value = response.data
        }
    } catch (e: Exception) {
    }

    try {
        val response = withContext(Dispatchers.IO) { FetchOnceJob().run() as AppConfigResponse }
        val config = response.data
        val rawAmounts = (config?.get("phone_recharge_amounts") as? String).orEmpty()
        // Splits on commas, full-width commas or whitespace and keeps distinct positive integers
        // in ascending order; e.g. "50, 10，10 abc" becomes [10.0, 50.0].
        val parsed = rawAmounts
            .split(Pattern.compile("[,，\\s]+"))
            .map { it.trim() }
            .mapNotNull { it.toIntOrNull() }
            .filter { it > 0 }
            .map { it.toDouble() }
            .distinct()
            .sorted()
        // A missing or unparsable list leaves the previous options in place.
        if (parsed.isNotEmpty()) {
            amountsState.value = parsed
            // Keeps the current selection if it is still offered, otherwise selects the smallest
            // amount.
            if (amountHolder.doubleValue !in parsed) {
                amountHolder.doubleValue = parsed.first()
            }
        }
    } catch (e: Exception) {
    }
}
