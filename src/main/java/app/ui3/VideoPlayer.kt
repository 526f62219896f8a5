/*
 * Two pieces of the video player UI. StatusCard draws a round, half-transparent badge holding a
 * white icon, and the whole badge is tappable. VideoDialog draws an alert dialog with confirm and
 * cancel buttons wired to the two callbacks. VideoDialog takes the Composer explicitly and draws
 * through drawIn, so callers pass it a Composer instead of calling it from a composable; it never
 * reads its changed and flags parameters.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ui.drawIn

/** The player's status badge: [icon] in a dark round card over the video; a tap runs [onAction]. */
@Composable
fun StatusCard(icon: ImageVector, onAction: () -> Unit) {
    // clip comes before background and clickable, so both the 50% black fill and the tap ripple
    // stay inside the circle instead of filling the 56 dp square.
    Box(Modifier.size(56.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.5f)).clickable(onClick = onAction),
        contentAlignment = Alignment.Center) {
        // A null content description leaves the icon out of accessibility. The 32 dp icon sits
        // centred in the 56 dp badge with a 12 dp margin on each side.
        Icon(icon, null, Modifier.size(32.dp), tint = Color.White)
    }
}

/** The player's dialog (ComposableDispatcher kind 0): titled [title]; confirm runs [onConfirm], dismiss [onDismiss]. */
fun VideoDialog(@Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") flags: Int, composer: Composer,
                onConfirm: () -> Unit, onDismiss: () -> Unit, title: String) = drawIn(composer) {
    // A back press or a tap outside runs the same onDismiss as the cancel button, so callers
    // handle only one close path.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "确认") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = "取消") } },
        title = { Text(text = title) }
    )
}
