/*
 * Holds the Compose pieces of the tabs: a search row's add action, small state-writing lambdas, a
 * profile card row and the chats page. ChatsPage keeps two remembered states, the chosen
 * conversation and whether its menu shows. It hands both to each conversation row and reads them
 * back after the list to decide whether to show the action menu. The + menu overlay is driven only
 * by the caller's createMenu state.
 */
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
import androidx.compose.foundation.lazy.LazyColumn
import app.chat.ConversationItem
import model.SessionState
import ui.drawIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.shadow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import app.chat.clearChatHistoryJob
import app.navigation2.FriendRequestContent
import app.ui4.ConversationActionMenu
import kotlinx.coroutines.launch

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
    /**
     * onItemClick arrives untyped and is cast to a three-argument function; its result is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // When enabled is false the tap does nothing, so a user who is already a friend cannot be
        // added again.
        if (enabled) (onItemClick as (Any?, Any?, Any?) -> Any?)(item, first, second)
    }
}

/** Flips the Boolean in [state] (kind 9). */
class ToggleLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Anything but true turns into true: null becomes true, false becomes true, and true
        // becomes false.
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
    /**
     * Built once and shared by every Item call, it is a left-to-right gradient between two fixed
     * colours.
     */
    @JvmField val brush: Brush = Brush.horizontalGradient(listOf(Color(0xFF4F8EF7), Color(0xFF7B61FF)))

    @JvmStatic
    fun Item(title: String, subtitle: String, value: String, secondValue: String, checked: Boolean, onToggle: () -> Unit, progress: Float,
             composer: Composer, changed: Int) = drawIn(composer) {
        // background comes before padding, so the gradient fills the 16dp padding as well.
        Column(Modifier.fillMaxWidth().background(brush).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, color = Color.White, fontSize = 16.sp)
                    Text(subtitle, color = Color.White, fontSize = 13.sp)
                }
                // The new value from the switch is ignored and onToggle runs instead, so the
                // switch only moves when the caller passes a different checked.
                Switch(checked = checked, onCheckedChange = { onToggle() })
            }
            // Both values share one line, separated by two spaces; for example "12" and "34" show
            // as "12  34".
            Text("$value  $secondValue", color = Color.White, fontSize = 13.sp)
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }
}

/**
 * The chats tab: its + opens [openDialog], and while [createMenu] holds true the menu of group chat, add friend, scan, my code
 * and payments shows; then the conversations (FriendRequestContent's rows: a tap opens [openChat], a long press the conversation's
 * menu: pin, read, mute, delete).
 */
object ChatsPage {
    @JvmStatic
    fun Content(session: SessionState, openChat: Function1<*, *>, openDialog: () -> Unit, createGroup: () -> Unit, addFriend: () -> Unit,
                scan: () -> Unit, qrCode: () -> Unit, paymentNotices: () -> Unit, selected: Boolean, composer: Composer, changed: Int,
                createMenu: MutableState<Boolean>? = null) = drawIn(composer) {
        // chosen starts as null and menuShown as false; both survive recomposition and are written
        // by the rows that FriendRequestContent builds.
        val chosen = remember { mutableStateOf<Any?>(null) }
        val menuShown = remember { mutableStateOf<Any?>(false) }
        // The delete job runs in this scope, which is cancelled once Content leaves the
        // composition.
        val scope = rememberCoroutineScope()
        // The Box lets the + menu overlay draw on top of the header and list, filling the whole
        // page.
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("消息", Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Medium)
                    IconButton(openDialog) { Icon(Icons.Filled.Add, "发起") }
                }
                // The conversations are copied, so the count given to items and the list the rows
                // index stay in step for this composition.
                val list = ArrayList(session.chat.conversations)
                @Suppress("UNCHECKED_CAST")
                LazyColumn { items(list.size, itemContent = FriendRequestContent(list, session.chat, openChat, chosen, menuShown, 1) as @Composable LazyItemScope.(Int) -> Unit) }
            }
            // The menu under the +; a tap beside it closes it.
            if (createMenu?.value == true) Box(Modifier.fillMaxSize().clickable { createMenu.value = false }) {
                // The menu sits at the top end, 44dp down, under the +. IntrinsicSize.Max makes it
                // as wide as its widest label, and each label's fillMaxWidth then stretches to
                // that width.
                Column(Modifier.align(Alignment.TopEnd).padding(top = 44.dp, end = 8.dp).shadow(4.dp, RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)).width(IntrinsicSize.Max)) {
                    // Each item sets createMenu to false before running its action, so the menu is
                    // closed even when the action opens another screen. With a null createMenu the
                    // menu never shows.
                    listOf("发起群聊" to createGroup, "添加朋友" to addFriend, "扫一扫" to scan, "我的二维码" to qrCode, "收付款" to paymentNotices).forEach { (label, open) ->
                        Text(label, Modifier.fillMaxWidth().clickable { createMenu.value = false; open() }.padding(20.dp, 12.dp), fontSize = 15.sp)
                    }
                }
            }
        }
        // This stays null until a row has chosen a conversation; with no item the menu below is
        // skipped even when menuShown is true.
        val item = chosen.value as ConversationItem?
        if (menuShown.value == true && item != null) {
            // It launches clearChatHistoryJob in the page's scope and ends with Unit, so it fits a
            // no-result callback instead of returning the Job.
            val onDelete = { scope.launch { clearChatHistoryJob(item.conversationId, session.chat, item.id, item.chatType) }; Unit }
            @Suppress("UNCHECKED_CAST")
            (ConversationActionMenu(menuShown, item, session.chat, onDelete) as @Composable () -> Unit)()
        }
    }
}
