// The composables app/chat/ui ComposableInvoker2 calls again under its own names (kinds 1, 2, 10, 11, 13, 14), with the
// composer in hand.
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import com.belleno.app.data.model.FavoriteItem

/** Kind 1: the text context menu's container (app.chat.ui TextContainer): [content] in [modifier], its coordinates kept in [coordinates]. */
object ContentFrame {
    @JvmStatic fun Content(modifier: Modifier, coordinates: MutableState<Any?>, content: a1.e_2, composer: Composer, changed: Int) =
        drawWith(composer) { app.chat.ui.TextContainer(modifier, coordinates) { content.invoke(currentComposer, 0) } }
}

object CardComponents {
    /** Kind 2: a text field over [state] whose decoration is [content] with the field placed at [placement] in it. */
    @JvmStatic fun FieldFrame(state: androidx.compose.foundation.text.input.TextFieldState, placement: Alignment, content: a1.e_2, composer: Composer, changed: Int) =
        drawWith(composer) {
            BasicTextField(state, decorator = { field ->
                Box(contentAlignment = placement) {
                    content.invoke(currentComposer, 0)
                    field()
                }
            })
        }

    /** Kind 14: a favourite as a card: who sent it and what (or its media); a tap runs [onClick] with it, 删除 runs [onDelete]. */
    @JvmStatic fun FavoriteItemCard(item: FavoriteItem, onClick: (Any?) -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { onClick(item) }) {
            Column(Modifier.padding(12.dp)) {
                Text(item.senderName ?: "", fontSize = 13.sp)
                Text(item.content ?: item.mediaUrl ?: "", Modifier.padding(top = 4.dp), fontSize = 15.sp)
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(item.createdAt ?: "", Modifier.weight(1f), fontSize = 12.sp)
                    TextButton(onClick = onDelete) { Text("删除") }
                }
            }
        }
    }
}

/** Kind 11: the main screen's bottom tab bar (BottomTabBar), its badges counted from the chat view model. */
object TabScreens {
    @JvmStatic fun TabBar(selected: app.navigation2.PlayerEvent, onSelect: (Any?) -> Unit, badges: app.chat.ChatViewModel, composer: Composer, changed: Int) =
        drawWith(composer) { BottomTabBar(selected, onSelect, badges) }
}

/** Kind 13: tags as chips, laid out in [modifier]; a tap on one runs [onClick] with it. */
object TagListKt {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic fun TagList(tags: List<*>, onClick: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) = drawWith(composer) {
        FlowRow(modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            for (tag in tags) AssistChip(onClick = { onClick(tag) }, label = { Text(tag.toString()) })
        }
    }
}

/** Kind 10: the picked file's confirm dialog (UriConfirmDialog.kt). */
object UriConfirmDialog {
    @JvmStatic fun UriConfirmDialog(uri: android.net.Uri, onConfirm: (Any?) -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.UriConfirmDialog(uri, onConfirm, onCancel) }
}
