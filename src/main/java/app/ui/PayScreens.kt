package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
}
