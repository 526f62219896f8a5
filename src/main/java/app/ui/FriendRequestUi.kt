package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.network.SessionManager
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.FriendRequest

/** The friend request rows' parts (FriendRequestAction draws the two headers again on recomposition). */
object FriendRequestUi {
    /** A received request: who sent it and the message that came with it. */
    @JvmStatic
    @Composable
    fun FriendRequestHeader(request: FriendRequest) {
        val from = request.getDisplayUser()
        Column(Modifier.fillMaxWidth().padding(16.dp, 10.dp)) {
            Text(from?.nickname ?: from?.username ?: "用户${request.fromUserId}", fontSize = 16.sp, fontWeight = FontWeight.Medium)
            if (!request.message.isNullOrBlank()) Text(request.message, fontSize = 13.sp, color = Color.Gray, maxLines = 2)
        }
    }

    /** A request the user sent: to whom, and whether it is still waiting, accepted or rejected. */
    @JvmStatic
    @Composable
    fun SentRequestHeader(request: FriendRequest) {
        val to = request.toUser
        Row(Modifier.fillMaxWidth().padding(16.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(to?.nickname ?: to?.username ?: "用户${request.toUserId}", fontSize = 16.sp, modifier = Modifier.weight(1f))
            FriendRequestStatus(request.status)
        }
    }

    /** A received request with its accept and reject buttons; [processing] disables them while one runs. */
    @JvmStatic
    @Composable
    fun FriendRequestItem(request: FriendRequest, processing: Boolean, onAccept: () -> Unit, onReject: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { FriendRequestHeader(request) }
            if (request.status == "pending") {
                OutlinedButton(enabled = !processing, onClick = onReject) { Text("拒绝") }
                Button(enabled = !processing, modifier = Modifier.padding(start = 8.dp, end = 16.dp), onClick = onAccept) { Text("接受") }
            } else {
                FriendRequestStatus(request.status)
            }
        }
    }

    /** The avatar of a request's user, from its (relative or full) address. */
    @JvmStatic
    @Composable
    fun UserAvatar(avatar: String) {
        AsyncImage(
            model = SessionManager.resolveImageUrl(avatar), contentDescription = null,
            modifier = Modifier.size(44.dp).clip(CircleShape), contentScale = ContentScale.Crop,
        )
    }

    /** Where a request stands: waiting, accepted or rejected. */
    @JvmStatic
    @Composable
    fun FriendRequestStatus(status: String) {
        Text(
            when (status) {
                "accepted" -> "已添加"
                "rejected" -> "已拒绝"
                else -> "等待验证"
            },
            fontSize = 13.sp, color = Color.Gray, modifier = Modifier.padding(end = 16.dp),
        )
    }
}
