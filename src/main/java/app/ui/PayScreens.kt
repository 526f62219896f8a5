package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/** The payment pages' flags and the PIN keypad, under the name their callers use. */
object PayScreens {
    /** Shows or hides a payment page's sheet or step; the state holds a Boolean. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }

    /** A switch line of the pay settings (fingerprint pay): tapping it toggles while enabled, else [onUnavailable] tells why. */
    @JvmStatic fun switchRow(enabled: Boolean, checked: Boolean, label: String, textColor: Long, accentColor: Long, onToggle: () -> Unit,
        onUnavailable: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth()
            .clickable { if (enabled) onToggle() else onUnavailable() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.weight(1f), color = uinames.color(textColor))
            androidx.compose.material3.Switch(checked = checked, onCheckedChange = { onToggle() }, enabled = enabled,
                colors = androidx.compose.material3.SwitchDefaults.colors(checkedTrackColor = uinames.color(accentColor)))
        }
    }

    /** The pay password's number pad (digits, and ⌫ to delete), disabled while a payment is sent. */
    @JvmStatic @Composable
    fun showPinKeypad(loading: Boolean, onKey: (String) -> Unit) = app.ui4.keypad(loading, onKey)
    /** The pay sheet's keypad (PaymentSheet), drawn with the sheet's [composer]: [showPinKeypad]. */
    @JvmStatic fun keypad(loading: Boolean, onKey: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) { app.ui4.keypad(loading, onKey) }

    /**
     * The pay sheet's fingerprint panel (PaymentSheet, in place of the cells and keypad): the fingerprint in [tintColor],
     * what it says ([verified], paying, or [errorMessage]), 验证指纹 ([onVerify], outlined in [borderColor]) and
     * 使用密码支付 ([onUsePassword]) back to the keypad.
     */
    @JvmStatic fun statusPanel(verified: Boolean, isPaying: Boolean, errorMessage: String?, tintColor: Long, borderColor: Long,
        onVerify: () -> Unit, onUsePassword: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 24.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Fingerprint, null,
                    androidx.compose.ui.Modifier.size(56.dp), tint = uinames.color(tintColor))
                val status = when {
                    isPaying -> "支付中..."
                    verified -> "指纹验证成功"
                    errorMessage != null -> errorMessage
                    else -> "请验证指纹"
                }
                androidx.compose.material3.Text(status, fontSize = 14.sp,
                    color = if (errorMessage != null && !isPaying && !verified) androidx.compose.ui.graphics.Color(0xFFEF4444) else androidx.compose.ui.graphics.Color(0xFF6B7280))
                androidx.compose.material3.OutlinedButton(onClick = onVerify, enabled = !isPaying && !verified,
                    border = androidx.compose.foundation.BorderStroke(1.dp, uinames.color(borderColor))) {
                    androidx.compose.material3.Text("验证指纹", color = uinames.color(tintColor))
                }
                androidx.compose.material3.TextButton(onClick = onUsePassword, enabled = !isPaying) { androidx.compose.material3.Text("使用密码支付") }
            }
        }
}
