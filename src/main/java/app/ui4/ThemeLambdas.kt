/*
 * Holds a shared list-item composable for a pending chat reply. It draws an avatar circle beside a
 * bubble card that holds a spinner and waiting text.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AiAvatarIcon
import app.ui.theme.Primary
import app.ui.theme.Secondary
import app.ui.theme.cardBackground

/** Item contents of app/ui4 RoomTypeContent's lists. */
object ThemeLambdas {
    /** The AI assistant's pending reply (kind 0, while a reply is awaited): its avatar and "AI正在思考..." with a spinner. */
    @JvmField
    val primaryLambda: @Composable LazyItemScope.() -> Unit = {
        Row(verticalAlignment = Alignment.Top) {
            // Clipping comes before the background, so the Primary-to-Secondary gradient fills
            // only the 32dp circle. The 16dp icon is tinted white and has no content description.
            Box(
                modifier = Modifier.size(32.dp).clip(CircleShape).background(Brush.linearGradient(listOf(Primary, Secondary))),
                contentAlignment = Alignment.Center,
            ) { Icon(AiAvatarIcon, null, modifier = Modifier.size(16.dp), tint = Color.White) }
            // Keeps a 10dp gap between the avatar and the bubble.
            Spacer(Modifier.width(10.dp))
            // Three corners are rounded at 16dp and bottom-start at only 4dp, so the bubble's
            // corner on the avatar side stays nearly square.
            Surface(
                color = cardBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 4.dp),
            ) {
                // Centring vertically keeps the 14dp spinner level with the 13sp text.
                Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // No progress value is given, so the spinner keeps turning for as long as the
                    // item stays in the list.
                    CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp, color = Color(0xFFA855F7))
                    Spacer(Modifier.width(6.dp))
                    // The text colour follows the theme's onSurfaceVariant, while the spinner's
                    // colour is fixed.
                    Text("AI正在思考...", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}
