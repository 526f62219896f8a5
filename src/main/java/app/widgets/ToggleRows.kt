/*
 * Draws one settings row for callers that hold the Compose composer themselves and go through
 * drawWith: a tinted icon, a title with an optional gray subtitle, and a switch. The switch shows
 * only the checked value passed in, so the caller has to feed each onChange value back for it to
 * move.
 */
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** Settings rows with a switch, for the compiled callers (composer in hand). */
object ToggleRows {
    /** [icon] in [color] (its long bits), [title] over [subtitle], and a switch showing [checked] that hands each change to [onChange]. */
    @JvmStatic
    fun toggleRow(icon: ImageVector, color: Long, title: String, subtitle: String, checked: Boolean, onChange: (Boolean) -> Unit,
        composer: Composer, changed: Int) = drawWith(composer) {
        // The row fills the width and centres its children vertically, so the 22 dp icon and the
        // switch line up with the text column.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The colour arrives as raw Color bits, and toULong rebuilds the same Color; for
            // example, Color.Red.value comes back as red.
            Icon(icon, null, Modifier.size(22.dp), tint = Color(color.toULong()))
            Spacer(Modifier.width(12.dp))
            // The weight gives the text column all the width left after the icon, spacer and
            // switch, which pushes the switch to the end.
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp)
                // An empty subtitle draws nothing, so the row then holds the title alone.
                if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 12.sp, color = Color.Gray)
            }
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }
}
