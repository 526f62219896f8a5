package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.SearchUser
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextButton
import app.chat.ConversationItem
import model.SessionState
import ui.PageRow
import ui.drawIn

/** A user of the search results (ContactListItem's rows). */
typealias FriendItem = SearchUser

/** A user can be added while not a friend yet. */
val SearchUser.enabled: Boolean get() = !isFriend

/** A search row's add button: when [enabled], hands the user and the two states to [onItemClick]. */
class ItemClickLambda(
    private val enabled: Boolean,
    private val onItemClick: Function3<*, *, *, *>,
    private val item: SearchUser,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (enabled) (onItemClick as (Any?, Any?, Any?) -> Any?)(item, first, second)
    }
}

/** Flips the Boolean in [state] (kind 9). */
class ToggleLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}

/** Writes a text field's new text into [state] (kind 16). */
class TextChangeLambda(private val state: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** A profile card row: title and subtitle, two values, a switch and a progress bar, on the card's gradient. */
object ProfileRow {
    @JvmField val brush: Brush = Brush.horizontalGradient(listOf(Color(0xFF4F8EF7), Color(0xFF7B61FF)))

    @JvmStatic
    fun Item(title: String, subtitle: String, value: String, secondValue: String, checked: Boolean, onToggle: () -> Unit, progress: Float,
             composer: Composer, changed: Int) = drawIn(composer) {
        Column(Modifier.fillMaxWidth().background(brush).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = Color.White, fontSize = 16.sp)
                    Text(subtitle, color = Color.White, fontSize = 13.sp)
                }
                Switch(checked = checked, onCheckedChange = { onToggle() })
            }
            Text("$value  $secondValue", color = Color.White, fontSize = 13.sp)
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }
}

/** The chats tab: its menu entries (group chat, add friend, scan, my code, payment notices), then the conversations. */
object ChatsPage {
    @JvmStatic
    fun Content(session: SessionState, openChat: Function1<*, *>, openDialog: () -> Unit, createGroup: () -> Unit, addFriend: () -> Unit,
                scan: () -> Unit, qrCode: () -> Unit, paymentNotices: () -> Unit, selected: Boolean, composer: Composer, changed: Int) = drawIn(composer) {
        @Suppress("UNCHECKED_CAST") val open = openChat as (Any?) -> Unit
        LazyColumn {
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(createGroup) { Text("发起群聊") }
                    TextButton(addFriend) { Text("添加朋友") }
                    TextButton(scan) { Text("扫一扫") }
                    TextButton(qrCode) { Text("二维码") }
                    TextButton(paymentNotices) { Text("收款") }
                }
            }
            items(session.chat.conversations.toList()) { c: ConversationItem ->
                PageRow(c.name ?: "", c.lastMessage, c.time, onLongClick = openDialog) { open(c) }
            }
        }
    }
}

