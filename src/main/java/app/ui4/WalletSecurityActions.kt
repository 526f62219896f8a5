package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.BiometricPrefs

/**
 * The wallet security card's fingerprint switch (kind 1, as WalletAccountItem builds it): turning it on asks for the pay
 * password first ([showPinDialog]); turning it off needs none.
 */
@Suppress("UNCHECKED_CAST")
internal class SelectAction(
    private val context: Context,
    private val account: MutableState<*>,
    private val showPinDialog: MutableState<*>,
    private val biometricEnabled: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(on: Any?) {
        if (on == true) {
            (showPinDialog as MutableState<Any?>).value = true
        } else {
            BiometricPrefs.setEnabled(context, false)
            (biometricEnabled as MutableState<Any?>).value = false
        }
    }
}

/** The security card's pay password line: the wallet's 支付密码 entry (set or change it). */
@Suppress("UNCHECKED_CAST")
internal class WalletAccountAction(private val onSelected: Function1<*, Unit>, private val account: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = (onSelected as (Any?) -> Unit).invoke("支付密码")
}
