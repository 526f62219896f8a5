package app.ui.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.ApiService
import app.ui4.PayOrderSubmit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The open-pay password sheet's actions as app.ui4 AnimatedVisibilityContent names them (the same sheet as
 * app.ui4 PasswordSheetContent): the states are the typed [password], [paying], the error, [paid] and the sheet.
 */
object PaymentActions {
    /** The sheet's other action (the fingerprint one): here it asks for the typed password instead. */
    @JvmStatic
    fun needRecharge(
        context: Context, scope: CoroutineScope, api: ApiService, orderNo: String, paying: MutableState<Any?>,
        payError: MutableState<Any?>, paid: MutableState<Any?>, showPassword: MutableState<Any?>,
        password: MutableState<Any?>,
    ) {
        Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show()
    }

    /** A keypad [key]: ⌫ deletes a digit; the sixth digit confirms the order [orderNo] with the password (PayOrderSubmit). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun confirmPassword(
        password: MutableState<Any?>, scope: CoroutineScope, api: ApiService, orderNo: String, paying: MutableState<Any?>,
        payError: MutableState<Any?>, paid: MutableState<Any?>, showPassword: MutableState<Any?>, key: String,
    ) {
        val typed = password.value as String
        when {
            key == "\u232b" -> password.value = typed.dropLast(1)
            typed.length < 6 -> {
                val pin = typed + key
                password.value = pin
                if (pin.length == 6) scope.launch {
                    PayOrderSubmit(
                        api, orderNo, pin, paying as MutableState<Boolean>, payError as MutableState<String?>,
                        showPassword as MutableState<Boolean>, paid as MutableState<Boolean>, password as MutableState<String>,
                    ).submit()
                }
            }
        }
    }
}
