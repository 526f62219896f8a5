/*
 * Builds the rows of a lazy chat list. Invoking it with a LazyListScope first adds one item per
 * entry of messages, each drawn by chatItemContent with the shared user, display mode, states and
 * callbacks. It then adds one trailing banner item, but only for private chats whose status is
 * blocked or chat_disabled. The constructor values are only read here, so repeated calls against a
 * scope emit the same item structure.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import com.belleno.app.data.model.User

class ChatScreenContent(
    private val messages: ArrayList<*>,
    private val chatType: String,
    private val chatStatus: String,
    private val currentUser: User,
    private val displayMode: Int,
    private val messageState: MutableState<*>,
    private val inputController: e1.r_2<*>,
    private val expandedState: MutableState<*>,
    private val playbackState: MutableState<*>,
    private val peerAvatar: String,
    private val peerName: String,
    private val viewModel: ChatViewModel,
    private val onMessageClick: (Any?) -> Unit,
    private val onMessageLongClick: (Any?) -> Unit,
    private val onPickAttachment: () -> Unit,
    private val onSelectTab: () -> Unit,
    private val menuState: MutableState<*>,
    private val previewState: MutableState<*>,
    private val onBannerAction: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each row receives its own message and also the whole messages list. Row keys come from
        // MessageKey(0).
        scope.items(messages, key = MessageKey(0)) { message ->
            chatItemContent(
                message,
                messages,
                currentUser,
                displayMode,
                chatType,
                messageState,
                inputController,
                expandedState,
                playbackState,
                peerAvatar,
                peerName,
                viewModel,
                onMessageClick,
                onMessageLongClick,
                onPickAttachment,
                onSelectTab,
                menuState,
                previewState,
            )
        }
        // Private chats that are blocked or disabled get a banner below the messages
        if (chatType == "private") {
            val status = chatStatus
            // Example: chatStatus "blocked" adds the banner, while "active" or an empty status
            // adds nothing.
            if (status == "blocked" || status == "chat_disabled") {
                // The fixed key "chat_banner" must not equal any message key, because lazy lists
                // reject duplicate keys.
                scope.item(key = "chat_banner") {
                    chatBanner(status, displayMode, peerName, onBannerAction)
                }
            }
        }
    }
}
