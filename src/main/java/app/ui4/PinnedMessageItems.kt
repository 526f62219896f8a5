/*
 * Renders one row of a lazy list of pinned messages. It looks up the message at index in the
 * shared list state and wraps PinnedMessageCard in a rounded, green-bordered Card. The list state,
 * loading flag, scope, actor id and context are forwarded unchanged, so the card and this row read
 * the same state objects.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ChatTexts
import com.belleno.app.data.model.PinnedMessage
import kotlinx.coroutines.CoroutineScope

@Composable
fun LazyItemScope.PinnedMessageItems(
    index: Int,
    pinnedMessages: MutableState<List<PinnedMessage>>,
    isSelf: Boolean,
    coroutineScope: CoroutineScope,
    actorId: Int,
    ctx: Context,
    isLoading: MutableState<Boolean>
) {
    // Reading .value during composition makes this row recompose whenever the list changes. The
    // index must be in range, or the lookup throws IndexOutOfBoundsException.
    val msg = pinnedMessages.value[index]
    val shape = RoundedCornerShape(12.dp)
    val colors = CardDefaults.cardColors(containerColor = ChatTexts.textColor())
    val border = BorderStroke(1.dp, Color(0xFFBBF7D0))
    Card(
        shape = shape,
        colors = colors,
        border = border
    ) {
        // Both msg and its index are handed on along with the whole list state, so the card gets
        // the item and its position in the shared list.
        PinnedMessageCard(
            message = msg,
            isSelf = isSelf,
            index = index,
            coroutineScope = coroutineScope,
            actorId = actorId,
            ctx = ctx,
            pinnedMessages = pinnedMessages,
            isLoading = isLoading
        )
    }
}
