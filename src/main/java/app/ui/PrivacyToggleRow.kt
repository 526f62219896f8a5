/*
 * Draws one settings line, a label that takes the free width and a switch at its end, and hands
 * each flip's new value to the caller without keeping any state of its own.
 */
@file:JvmName("PrivacyToggleRowKt")
package app.ui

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

/** One settings row: the label and its switch; a flip hands the new value to onCheckedChange. */
@Composable
fun PrivacyToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), fontSize = 15.sp)
        // The switch shows only the caller's checked value, so it moves only after the caller
        // feeds the new value back in.
        Switch(checked, { onCheckedChange(it) })
    }
}
