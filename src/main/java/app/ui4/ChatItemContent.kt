package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatViewModel
import app.conversation.MessageLine
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.User

/** The LazyColumn key of a chat row (kind 0: a message, by its id). */
class MessageKey(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as? Message)?.id ?: item.hashCode()
}

/** One message row of the chat list: the bubble, tapped ([onMessageClick]) or long-pressed ([onMessageLongClick]). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LazyItemScope.chatItemContent(
    message: Any?, messages: ArrayList<*>, currentUser: User, displayMode: Int, chatType: String,
    messageState: MutableState<*>, inputController: e1.r_2<*>, expandedState: MutableState<*>, playbackState: MutableState<*>,
    peerAvatar: String, peerName: String, viewModel: ChatViewModel, onMessageClick: (Any?) -> Unit,
    onMessageLongClick: (Any?) -> Unit, onPickAttachment: () -> Unit, onSelectTab: () -> Unit,
    menuState: MutableState<*>, previewState: MutableState<*>,
) {
    val m = message as? Message ?: return
    MessageLine(m, m.senderId == currentUser.id, viewModel, { onMessageClick(m) }) { onMessageLongClick(m) }
}

/** Below a private chat's messages: the contact is blocked ("blocked", with 解除拉黑) or the chat is turned off ("chat_disabled"). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LazyItemScope.chatBanner(status: String, displayMode: Int, peerName: String, onBannerAction: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(12.dp).background(Color(0xFFF5F5F5)).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            if (status == "blocked") "你已将 $peerName 拉黑，无法收发消息" else "你已关闭与 $peerName 的聊天",
            color = Color.Gray, fontSize = 13.sp,
        )
        if (status == "blocked") TextButton(onClick = onBannerAction) { Text("解除拉黑") }
    }
}
