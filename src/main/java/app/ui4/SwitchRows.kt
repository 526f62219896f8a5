/*
 * Lays out one labelled switch per row for settings pages. The caller owns the checked state and
 * changes it in its toggle callback.
 */
package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The settings pages' switch rows: the label, and a switch that calls [onToggle] when flipped. */
object SwitchRows {
    @Composable @JvmStatic
    fun switchRow(label: String, checked: Boolean, onToggle: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the label take all the width the switch leaves, which pushes the
            // switch to the row's end.
            Text(label, Modifier.weight(1f), fontSize = 15.sp)
            // The new value the switch reports is dropped. The switch shows only what checked
            // says, so it springs back unless onToggle changes the caller's state.
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }
}
