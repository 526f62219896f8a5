package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.Friend

/** The friend list's parts under the name their restart lambdas call. */
object FriendListComponents {
    /** A friend's row (FriendItem) that runs onAction when tapped. */
    @JvmStatic
    @Composable
    fun FriendItem(friend: Friend, onAction: () -> Unit) {
        Box(Modifier.clickable(onClick = onAction)) { FriendItem(friend) }
    }

    /** A friend's round avatar that runs onAction when tapped. */
    @JvmStatic
    @Composable
    fun FriendAvatar(friend: Friend, onAction: () -> Unit) {
        AsyncImage(
            model = SessionManager.resolveImageUrl(friend.avatar),
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(CircleShape).background(Color(0xFFE5E7EB)).clickable(onClick = onAction),
            contentScale = ContentScale.Crop,
        )
    }

    /** One entry tile of the friend list's header (app.ui4.GroupHeader). */
    @JvmStatic
    @Composable
    fun GroupHeader(icon: ImageVector, label: String, brush: Brush, count: Int, modifier: Modifier, onClick: () -> Unit) =
        app.ui4.GroupHeader(icon, label, brush, count, modifier, onClick)

    /** FriendItem with the caller's composer, as Java lines call it (app/ui3 FriendListContent kind 2). */
    @JvmStatic
    fun friendItem(friend: Friend, onAction: () -> Unit, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        app.navigation2.drawWith(composer) { FriendItem(friend, onAction) }
}
