/*
 * Draws one labelled on/off marker. A filled circle's colour and glyph both follow the single
 * flag, and a smaller caption sits under it.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.SecondaryTextColor

/** One safeguard of the security card: a green tick when [active], a grey cross when not, over its [label]. */
@Composable
fun StatusIcon(label: String, active: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The flag picks both the fill and the glyph inside, so the two always agree. The 28dp
        // circle centres the 14sp glyph.
        Box(Modifier.size(28.dp).background(if (active) Color(0xFF22C55E) else Color(0xFF9CA3AF), CircleShape), contentAlignment = Alignment.Center) {
            Text(if (active) "✓" else "✕", color = Color.White, fontSize = 14.sp)
        }
        // The 4dp gap above the caption comes from the column's spacedBy, not from padding.
        Text(label, color = SecondaryTextColor, fontSize = 12.sp)
    }
}
