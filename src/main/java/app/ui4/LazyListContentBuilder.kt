/*
 * Fills a lazy list with one row per message, then adds one trailing block when smart replies are
 * shown and there is at least one message.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.ui2.IndexedCallback
import app.ui3.SelectorCallback
import com.belleno.app.data.model.Message
import kotlinx.coroutines.CoroutineScope

/**
 * Acts as the content lambda of a lazy list, so it runs again each time the list content is
 * rebuilt; the loosely typed state holders are cast to Boolean state before they are used.
 */
@Suppress("UNCHECKED_CAST")
internal class LazyListContentBuilder(
    private val messages: MutableState<List<Message>>,
    private val onItemAction: (Message) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val showSmartReply: MutableState<Boolean>,
    private val contextMenuTarget: MutableState<*>,
    private val enableScrollAnimation: MutableState<*>,
    private val entranceDelayMs: Long
) : Function1<LazyListScope, Unit> {

    override fun invoke(h: LazyListScope) {
        // The list is read once here so that the item count, the keys, the content types and every
        // row use the same snapshot, even if the state changes during the build.
        val list = messages.value
        h.items(
            list.size,
            key = S0.V_2(SelectorCallback(28), 14, list),
            contentType = IndexedCallback(list, 17),
            itemContent = { i -> ItemRowContent(list, onItemAction, coroutineScope, messages, 0)(this, i) }
        )
        // This check reads the state again rather than the snapshot above, so a list emptied in
        // between suppresses the trailing block.
        if (showSmartReply.value && messages.value.isNotEmpty()) {
            // The Long is reinterpreted as the packed bits of a Color, not converted from a delay
            // value.
            h.item { ListItemBlock(coroutineScope, contextMenuTarget as MutableState<Boolean>, messages as MutableState<Boolean>, enableScrollAnimation as MutableState<Boolean>, showSmartReply, Color(entranceDelayMs.toULong())) }
        }
    }
}
