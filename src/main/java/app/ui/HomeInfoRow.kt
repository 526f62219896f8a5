/*
 * Draws one info row: a small grey title stacked over a larger, medium-weight subtitle whose
 * colour arrives as raw Long bits.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** HomeComposables.infoRow's row: [title] in grey over [subtitle] in [color] (long bits). */
@Composable
fun homeInfoRow(modifier: Modifier, title: String, subtitle: String, color: Long) {
    Column(modifier.padding(vertical = 6.dp)) {
        Text(title, color = Color(0xFF6B7280), fontSize = 12.sp)
        // toULong selects Color's packed-value constructor, so [color] must already hold a packed
        // Color's bits (as Color.value gives), not an ARGB number.
        Text(subtitle, color = Color(color.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }
}
