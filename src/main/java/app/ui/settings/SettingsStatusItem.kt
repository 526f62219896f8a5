/*
 * Draws a padded row with a status icon and a label, both chosen by the single on flag. When on,
 * it shows a filled check tinted with a fixed colour; when off, an empty circle in gray.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A settings row's status: on (a green check) or off. */
@Composable
fun SettingsStatusItem(on: Boolean) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Both icons share the 18 dp size, so the label does not shift when the flag flips.
        Icon(
            if (on) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (on) Color(0xFF22C55E) else Color.Gray,
        )
        Spacer(Modifier.width(8.dp))
        // The two labels are string literals picked by the same flag.
        Text(if (on) "已开启" else "未开启")
    }
}
