/*
 * Lays out one tappable entry tile as a column with a square icon and a caption. A nested Box lets
 * the count badge float over the icon's top-right corner. The caller's modifier comes first in the
 * chain, so any size or weight it sets is applied before the clip, the click and the padding.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme

/**
 * One entry tile of the friend list's header: the icon on its gradient, the label under it, and a red badge with
 * the count while it is above 0 (99+ past 99). Tapping the tile runs onClick.
 */
@Composable
fun GroupHeader(icon: ImageVector, label: String, brush: Brush, count: Int, modifier: Modifier, onClick: () -> Unit) {
    // Clip comes before clickable, so the press ripple stays inside the 12dp rounded shape.
    // Padding comes after clickable, so the 8dp band above and below is still part of the tap
    // area.
    Column(
        modifier = modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This outer Box has no size of its own and wraps the 44dp square, so the badge's TopEnd
        // alignment refers to that square's corner.
        Box {
            // Clipping before background makes the gradient fill only the 14dp rounded square.
            Box(Modifier.size(44.dp).clip(RoundedCornerShape(14.dp)).background(brush), contentAlignment = Alignment.Center) {
                Icon(icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(24.dp))
            }
            // A count of 0 or below draws no badge at all.
            if (count > 0) {
                // The offset moves the badge 6dp right and 6dp up past the corner without growing
                // the tile's layout. The padding comes after the background, so the pill widens
                // with its text: "99+" gets a wider pill than "5".
                Box(
                    Modifier.align(Alignment.TopEnd).offset(x = 6.dp, y = (-6).dp).clip(CircleShape).background(Color(0xFFEF4444))
                        .padding(horizontal = 5.dp, vertical = 1.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // For example, 99 shows "99" and 100 shows "99+".
                    Text(if (count > 99) "99+" else count.toString(), color = Color.White, fontSize = 10.sp)
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        // With one line at most, a long label never pushes this tile taller than its neighbours.
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, maxLines = 1)
    }
}
