/*
 * Compose menu row; the whole row, its padding included, is the tap target.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A menu row: [icon] white on a rounded tile of the [colors] gradient, then [title]; a tap runs [onClick]. */
@Composable
fun GradientMenuItem(icon: ImageVector, title: String, colors: List<Color>, onClick: () -> Unit) {
    // clickable comes before padding, so the 16 dp and 12 dp insets belong to the tap area and the
    // ripple covers the full row.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // The brush and the shape are given to background together, so the gradient is clipped to
        // the 10 dp corners; with default offsets it runs diagonally from the tile's top-left to
        // its bottom-right.
        Box(Modifier.size(36.dp).background(Brush.linearGradient(colors), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
            // A null content description keeps the icon out of accessibility, leaving the title as
            // what is announced.
            Icon(icon, null, Modifier.size(20.dp), tint = Color.White)
        }
        Spacer(Modifier.width(12.dp))
        // In sp, so the title follows the user's font scale.
        Text(title, fontSize = 15.sp)
    }
}
