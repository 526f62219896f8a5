/*
 * Composables for the social screens: a friend request row with accept and reject buttons or its
 * outcome, a nearby user's avatar bubble, and a settings switch line. Avatars load through coil's
 * AsyncImage from URLs that resolveImageUrl gives. Each composable holds no state of its own and
 * only passes taps to the callbacks it is given.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.resolveImageUrl
import coil.compose.AsyncImage
import com.belleno.app.data.model.FriendRequest
import com.belleno.app.data.model.NearbyUser

/**
 * One friend request: the sender's avatar, name and message; while pending, 接受 ([onAccept]) and
 * 拒绝 ([onReject]), both off while [processing]; otherwise its status.
 */
@Composable
fun FriendRequestCard(request: FriendRequest, processing: Boolean, onAccept: () -> Unit, onReject: () -> Unit) {
    // getDisplayUser may give null, so every read of user below falls back: no avatar URL, and 用户
    // followed by fromUserId as the name, for example 用户42.
    val user = request.getDisplayUser()
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = resolveImageUrl(user?.avatar), contentDescription = null,
            modifier = Modifier.size(44.dp).clip(CircleShape), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(user?.nickname ?: "用户${request.fromUserId}", fontSize = 15.sp, fontWeight = FontWeight.Medium)
            val message = request.message
            // isNullOrBlank also skips a message made only of spaces, which would otherwise leave
            // an empty grey line.
            if (!message.isNullOrBlank()) {
                Text(message, color = Color.Gray, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // Only the exact status "pending" shows the buttons. "accepted" reads 已添加, and any other
        // status, unknown values included, reads 已拒绝.
        if (request.status == "pending") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons are disabled while processing, so a request isn't answered again
                // while an earlier answer is still under way.
                OutlinedButton(onClick = onReject, enabled = !processing) { Text("拒绝") }
                Button(onClick = onAccept, enabled = !processing) { Text("接受") }
            }
        } else {
            Text(if (request.status == "accepted") "已添加" else "已拒绝", color = Color.Gray, fontSize = 13.sp)
        }
    }
}

/** A nearby user on the radar: the avatar over the name and distance. */
@Composable
fun NearbyUserBubble(user: NearbyUser) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The grey background fills the circle while the image loads or when no image comes back.
        AsyncImage(model = resolveImageUrl(user.avatar), contentDescription = null,
            modifier = Modifier.size(40.dp).clip(CircleShape).background(Color(0xFFE5E7EB)), contentScale = ContentScale.Crop)
        // The name falls back from nickname to name to an empty string, so a user with neither
        // still gets a text line.
        Text(user.nickname ?: user.name ?: "", fontSize = 11.sp, maxLines = 1)
        val distance = user.distance
        // The distance is shown as the string it arrives as, on a small white chip; with no
        // distance the chip is left out.
        if (distance != null) {
            Text(distance, color = Color.Gray, fontSize = 10.sp,
                modifier = Modifier.background(Color.White, RoundedCornerShape(6.dp)).padding(horizontal = 4.dp))
        }
    }
}

/** A settings line: [label] and a switch showing [checked]; a tap hands the new value to [onChange]. */
@Composable
fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // toggleable on the whole row flips the value on a tap anywhere in it. The Switch has a null
    // onCheckedChange, so it only shows the state and does not take the tap itself.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), fontSize = 15.sp)
        Switch(checked = checked, onCheckedChange = null)
    }
}
