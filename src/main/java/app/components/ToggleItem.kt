/*
 * Draws one full-width card holding a status label and a switch. The switch only shows `checked`
 * and passes each toggle to `onCheckedChange`, so the caller must update `checked` for the card to
 * change.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A card holding one switch, its label saying whether it is on (已开启) or off (已关闭). */
@Composable
fun ToggleItem(
    checked: Boolean,
    cardColor: Color,
    textColor: Color,
    subTextColor: Color,
    accentColor: Color,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The card spans the width, with 16 dp side margins and 6 dp between stacked cards.
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), colors = CardDefaults.cardColors(containerColor = cardColor)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the label all the width the switch leaves, pushing the switch to the
            // end; when off, the label uses the dimmer subTextColor.
            Text(if (checked) "已开启" else "已关闭", Modifier.weight(1f), color = if (checked) textColor else subTextColor, fontSize = 16.sp)
            Switch(checked, onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = accentColor))
        }
    }
}
