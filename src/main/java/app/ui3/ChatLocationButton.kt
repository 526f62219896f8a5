package app.ui3

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.ChatViewModel

/** The chat's 位置: the picker (LocationPicker), and the picked place sent to the chat as a location message. */
@Composable
fun ChatLocationButton(viewModel: ChatViewModel, chatId: Int, chatType: String) {
    val open = remember { mutableStateOf(false) }
    TextButton(onClick = { open.value = true }) { Text("位置") }
    if (open.value) LocationPicker(onDismiss = { open.value = false }, onPick = { place ->
        open.value = false
        viewModel.sendMessage(chatType, chatId, place, messageType = "location")
    })
}
