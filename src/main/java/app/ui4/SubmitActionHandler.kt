/*
 * Runs a chat submit action as a plain () -> Unit object. It records the requested mode, then
 * either hands the text path to performSearch or launches LoadUserItems on the given scope for any
 * other mode.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.performSearch
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitActionHandler(
    private val mode: String,
    private val modeState: MutableState<String>,
    private val textState: MutableState<String>,
    private val scope: CoroutineScope,
    private val sendingState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val type: Int,
    private val targetUserId: String,
    private val user: User,
    private val senderName: String,
    private val content: String,
    private val contentState: MutableState<List<Any>>
) : () -> Unit {
    override fun invoke() {
        modeState.value = mode
        // In text mode, text that is empty or only whitespace does nothing beyond the mode update
        // above.
        if (mode == "text" && !textState.value.isBlank()) {
            performSearch(
                scope,
                textState,
                sendingState,
                flagState,
                type,
                targetUserId,
                user,
                senderName,
                content,
                contentState
            )
        } else if (mode != "text") {
            // Both flags are set before launch, so they are already true when the coroutine
            // starts; of the two, only sendingState is passed on to LoadUserItems.
            sendingState.value = true
            flagState.value = true
            scope.launch(
                block = LoadUserItems(type, targetUserId, mode, user, senderName, content, contentState, sendingState)
            )
        }
    }
}
