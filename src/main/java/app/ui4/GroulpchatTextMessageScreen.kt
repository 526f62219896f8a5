@file:JvmName("GroulpchatTextMessageScreen")

package app.ui4

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.Message

/**
 * A group chat's message (MessageItemComposable's restart target): the sender's name over the text, on the right
 * when it is one's own; a tap hands the message to onClick, a long press to onLongClickMedia. The other callbacks
 * are handed on by the caller for the message's menus and are not drawn here.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun renderMessage(
    message: Message, isOwn: Boolean, senderName: String?, senderAvatar: String?, isSelected: Boolean, highlightId: Int?,
    onCall: (Any?, Any?) -> Any?, onAddOptions: (Any?) -> Any?, onAddOptionsDialog: (Any?, Any?, Any?) -> Any?,
    onComplete: (Any?) -> Any?, onRewind: (Any?) -> Any?, onSubscribe: (Any?) -> Any?,
    onClick: (Any?) -> Any?, onLongClickMedia: (Any?) -> Any?, onRetry: (Any?) -> Any?,
) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = if (isOwn) Arrangement.End else Arrangement.Start) {
        Column(Modifier.combinedClickable(onLongClick = { onLongClickMedia(message) }) { onClick(message) }) {
            if (!isOwn) Text(senderName.orEmpty(), fontSize = 12.sp, color = Color.Gray)
            Text(message.content.orEmpty(), color = if (isSelected || highlightId == message.id) Color(0xFF07C160) else Color.Unspecified)
        }
    }
}
