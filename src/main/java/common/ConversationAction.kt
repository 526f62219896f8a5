package common

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.chat.ConversationItem

/**
 * A conversation row's actions: kind 4 opens the conversation ([first] the chat view model, [second]
 * the item, [third] the open callback), marking it read; kind 5 selects it for the long-press menu
 * ([second] the selected state, [third] the menu's shown state).
 */
class ConversationAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 4) {
            val item = second as ConversationItem
            (first as ChatViewModel).markConversationRead(item.conversationId)
            (third as (Any?) -> Any?).invoke(item)
        } else {
            (second as MutableState<Any?>).value = first
            (third as MutableState<Any?>).value = true
        }
    }
}
