/*
 * Draws one action tile: a 56 dp rounded square filled with a linear gradient of the given colors,
 * a white icon centred in it, and the label under it, with the whole column tappable. gradientTile
 * receives the Composer directly and draws through drawWith, so callers invoke it with an explicit
 * Composer. Its changed argument is not read in the body.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** The chat panel's action tiles: an icon on a gradient square with its label below; a tap runs [onClick]. */
object ActionTiles {
    /**
     * JvmStatic lets Java callers reach gradientTile as a plain static method on ActionTiles,
     * without going through the object instance.
     */
    @JvmStatic
    fun gradientTile(changed: Int, composer: Composer, onClick: () -> Unit, label: String, colors: List<Color>, icon: ImageVector) =
        drawWith(composer) {
            // clickable comes before padding, so the 4 dp margin around the tile and label also
            // takes taps.
            Column(Modifier.clickable(onClick = onClick).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier.size(56.dp).clip(RoundedCornerShape(14.dp)).background(Brush.linearGradient(colors)),
                    contentAlignment = Alignment.Center
                ) {
                    // The label doubles as the icon's content description, so screen readers
                    // announce the tile by the name shown under it.
                    Icon(icon, contentDescription = label, tint = Color.White, modifier = Modifier.size(28.dp))
                }
                Spacer(Modifier.height(6.dp))
                Text(label, fontSize = 12.sp)
            }
        }
}
