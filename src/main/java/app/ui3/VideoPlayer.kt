package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The player's status badge: [icon] in a dark round card over the video; a tap runs [onAction]. */
@Composable
fun StatusCard(icon: ImageVector, onAction: () -> Unit) {
    Box(Modifier.size(56.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.5f)).clickable(onClick = onAction),
        contentAlignment = Alignment.Center) {
        Icon(icon, null, Modifier.size(32.dp), tint = Color.White)
    }
}
