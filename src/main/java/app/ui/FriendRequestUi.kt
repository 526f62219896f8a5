package app.ui

import androidx.compose.foundation.layout.Column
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
            Text(
                when (request.status) {
                    "accepted" -> "已添加"
                    "rejected" -> "已拒绝"
                    else -> "等待验证"
                },
                fontSize = 13.sp, color = Color.Gray,
            )
        }
    }
}
