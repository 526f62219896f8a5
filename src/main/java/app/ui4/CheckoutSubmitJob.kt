/*
 * Submits a cart checkout and reports the outcome with toasts. Success clears submitting, shows a
 * toast and calls onSuccess. A failed response shows the server message or a default text, and an
 * exception shows a network error. pending is cleared after each of these paths.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.CheckoutRequest

class CheckoutSubmitJob(
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val cartCounter: MutableIntState,
    private val remark: MutableState<String>,
    private val address: MutableState<String>,
    private val submitting: MutableState<Boolean>,
    private val pending: MutableState<Boolean>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // ts is the millisecond clock as text and nonce the same clock in whole seconds; for
            // example, 1700000000123 gives ts 1700000000123 and nonce 1700000000.
            val ts = System.currentTimeMillis().toString()
            val nonce = (System.currentTimeMillis() / 1000).toString()
            // addressId comes from cartCounter only when it is above zero, and remark only when it
            // is not blank; otherwise both are null. payPassword is taken from address.
            val resp = SessionManager.createAuthApi().checkoutCart(nonce, ts, CheckoutRequest(addressId = if (cartCounter.intValue > 0) cartCounter.intValue else null, remark = if (!remark.value.isBlank()) remark.value else null, payPassword = address.value))
            if (resp.success) {
                // submitting is reset only on success; a failed response or an exception leaves it
                // as it was.
                submitting.value = false
                Toast.makeText(context, "下单成功！", Toast.LENGTH_SHORT).show()
                onSuccess()
            } else {
                Toast.makeText(context, resp.message ?: "支付失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show()
        }
        pending.value = false
        return Unit
    }
}
