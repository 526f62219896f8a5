package app.friends.picker

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.ChatViewModel

/** The chat's 名片: the friend picker (showFriendPicker), and the picked friend sent to the chat as a contact card. */
@Composable
fun ChatCardButton(viewModel: ChatViewModel, chatId: Int, chatType: String) {
    val open = remember { mutableStateOf(false) }
    TextButton(onClick = { open.value = true }) { Text("名片") }
    if (open.value) showFriendPicker({ open.value = false }, { id, name, avatar ->
        open.value = false
        viewModel.sendMessage(chatType, chatId, name?.toString() ?: "", messageType = "contact_card",
            extra = mapOf("userId" to id, "nickname" to name, "avatar" to avatar))
    }, currentComposer, 0)
}
