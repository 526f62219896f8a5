/*
 * Draws one row of the conversation list. The left column holds the name and last message; the
 * right column holds the time, status icons and an unread badge. The whole row reacts to both tap
 * and long press through the two callbacks it is given. It reads the item's flags for its look and
 * changes no state itself.
 */
package screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import app.icons.MuteIcons
import app.icons.PinIcons
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatViewModel
import app.chat.ConversationItem
import app.navigation2.drawWith

/** The conversation list's row, as compiled callers name it (ConversationListKt.ConversationRow). */
object ConversationListKt {
    /** Name, last message and time; a pinned chat on grey with its pin, a muted chat's bell off, the unread count (grey when muted); a tap opens it, a long press selects it. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun ConversationRow(item: ConversationItem, chat: ChatViewModel, onOpen: () -> Unit, onSelect: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        // The clickable comes before the padding in the chain, so the padded area also takes taps
        // and long presses.
        Row(Modifier.fillMaxWidth().background(if (item.isPinned) Color(0xFFF3F4F6) else Color.Transparent).combinedClickable(onClick = onOpen, onLongClick = onSelect)
            .padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all leftover width, which pushes the time column to
            // the row's end.
            Column(Modifier.weight(1f)) {
                // A null name shows as empty text rather than failing.
                Text(item.name ?: "", fontSize = 16.sp, fontWeight = FontWeight.Medium, maxLines = 1)
                Text(item.lastMessage, fontSize = 13.sp, color = Color.Gray, maxLines = 1)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(item.time, fontSize = 12.sp, color = Color.Gray)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (item.isPinned) Icon(PinIcons.getPin(), "已置顶", Modifier.size(14.dp), tint = Color.Gray)
                    if (item.isMuted) Icon(MuteIcons.getMuted(), "免打扰", Modifier.size(14.dp), tint = Color.Gray)
                    // The badge appears only for a positive unread count; zero hides it.
                    if (item.unread > 0) {
                        // A muted chat's badge is grey, so the count stays visible but looks less
                        // urgent.
                        Box(Modifier.background(if (item.isMuted) Color.Gray else Color(0xFFFF3B30), CircleShape).padding(horizontal = 6.dp)) {
                            // Counts above 99 are capped. For example, 150 shows "99+" and 99
                            // shows "99".
                            Text(if (item.unread > 99) "99+" else item.unread.toString(), color = Color.White, fontSize = 11.sp)
                        }
                    }
                }
            }
        }
    }
}
