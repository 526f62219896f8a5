/*
 * Supplies the content of an AnimatedVisibility block that shows a payment password prompt. The
 * object is built with a context, a coroutine scope, an ApiService, a key and a set of shared
 * MutableState holders. Each composition reads the current trigger values from those holders and
 * hands them to the prompt. The prompt's recharge and confirm callbacks pass the same holders on
 * to PaymentActions, so those actions can update what the prompt and the surrounding screen show.
 */
package app.ui4

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.network.ApiService
import app.ui.compose.PaymentActions
import kotlinx.coroutines.CoroutineScope

/**
 * AnimatedVisibility 内容 lambda
 * 替代内联 AnimatedVisibility(content = { ... })
 */
class AnimatedVisibilityContent(
    val compact: Boolean,
    val context: Context,
    val scope: CoroutineScope,
    val repository: ApiService,
    val key: String,
    val triggerPaymentKind: MutableState<Any?>,
    val triggerQty: MutableState<Any?>,
    val triggerTitle: MutableState<Any?>,
    val triggerDaysFinal: MutableState<Any?>,
    val triggerAmountDisplay: MutableState<Any?>,
    val triggerFrozenAmount: MutableState<Any?>,
    val showPasswordDialog: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Every trigger state is read with an unchecked cast, so each must hold a non-null value
        // of the expected type (String, Number or Boolean) while this content is composed. qty
        // accepts any Number, so an Int 3 becomes 3.0. Dismissing only sets triggerFrozenAmount to
        // null.
        PaymentComponents.passwordPrompt(
            kind = triggerPaymentKind.value as String,
            qty = (triggerQty.value as Number).toDouble(),
            title = triggerTitle.value as String,
            daysLabel = triggerDaysFinal.value as Boolean,
            amountDisplay = triggerAmountDisplay.value as String,
            compact = compact,
            onDismiss = { triggerFrozenAmount.value = null },
            onNeedRecharge = {
                PaymentActions.needRecharge(
                    context,
                    scope,
                    repository,
                    key,
                    triggerDaysFinal,
                    triggerAmountDisplay,
                    triggerFrozenAmount,
                    showPasswordDialog,
                    triggerTitle,
                )
            },
            onConfirmPassword = { password: String ->
                PaymentActions.confirmPassword(
                    triggerTitle,
                    scope,
                    repository,
                    key,
                    triggerDaysFinal,
                    triggerAmountDisplay,
                    triggerFrozenAmount,
                    showPasswordDialog,
                    password,
                )
            },
        )
    }
}
