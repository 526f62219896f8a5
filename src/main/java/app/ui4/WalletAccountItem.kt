/*
 * Renders one wallet account row inside a lazy list. It reads the account and an enabled flag from
 * state and passes them, with the amount and balance limits, to the security settings composable.
 * Two callbacks are cached in composer slots: the select action is rebuilt only when context
 * changes, and the wallet action only when onSelected changes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui4

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.WalletComposables
import com.belleno.app.data.model.WalletAccount

internal class WalletAccountItem(
	private val context: Context,
	private val amountMin: Long,
	private val amountMax: Long,
	private val balanceMin: Long,
	private val balanceMax: Long,
	private val onSelected: Function1<*, Unit>,
	private val accountState: MutableState<*>,
	private val enabledState: MutableState<*>,
	private val selectedState: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {

	override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
		// The row is skipped only when bit 0x10 is set, bit 1 is clear and the composer is
		// skipping.
		if ((p3 and 0x11) == 16 && p2.skipping) {
			p2.skipToGroupEnd()
		} else {
			// The states must hold a WalletAccount and a Boolean, or these casts throw.
			val account = accountState.value as WalletAccount
			val enabled = enabledState.value as Boolean
			p2.startReplaceGroup(941526011)
			val contextChanged = p2.changedInstance(context)
			var action1 = p2.rememberedValue()
			if (contextChanged || action1 === Composer.Empty) {
				action1 = SelectAction(context, accountState, selectedState, enabledState, 1)
				p2.updateRememberedValue(action1)
			}
			p2.endReplaceGroup()
			p2.startReplaceGroup(941561612)
			val selectedChanged = p2.changed(onSelected)
			var action2 = p2.rememberedValue()
			if (selectedChanged || action2 === Composer.Empty) {
				action2 = WalletAccountAction(onSelected, accountState, 7)
				p2.updateRememberedValue(action2)
			}
			p2.endReplaceGroup()
			WalletComposables.SecuritySettings(
				account,
				enabled,
				action1 as (Any?) -> Unit,
				amountMin,
				amountMax,
				balanceMin,
				balanceMax,
				action2 as () -> Unit,
				p2,
				0
			)
		}
	}
}
