package O0

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.chat.DeleteChatJob
import app.navigation2.drawWith
import com.belleno.app.R
import kotlinx.coroutines.launch

/**
 * The chat settings' clear-history confirm (清空): closes the dialog and clears the [chatType] chat with [userId] on
 * the server (deleteChatJob); once cleared, the banner shows [doneText] and [onCleared] runs.
 */
class K4_2(
    private val userId: Int,
    private val shown: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val onCleared: () -> Any?,
    private val chatType: String,
    private val doneText: String,
    private val viewModel: ChatViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        TextButton(onClick = {
            shown.value = false
            viewModel.viewModelScope.launch(block = DeleteChatJob(chatType, userId, viewModel, {
                message.value = doneText
                onCleared()
            }))
        }) { Text(stringResource(R.string.chat_clear), color = Color(0xFFEF4444)) }
    }
}
