/*
 * Parts of one contact's chat settings screen. Two suspend jobs only write Compose states: one
 * sets the blocked flag from the server's block list, the other clears the banner text after a
 * pause. Two Composer-driven lambdas draw the delete-friend confirm button and the background
 * picker. Both hand their taps to app.navigation2.ChatActions, built fresh on each tap from the
 * constructor's values.
 */
package app.ui4

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatViewModel
import app.navigation2.ChatActions
import app.navigation2.drawWith
import app.network.SessionManager
import com.belleno.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The chat settings' block state: whether [userId] is on the signed-in user's block list (a failed load leaves it). */
class FriendBlockStateLoader(
    private val userId: Int,
    private val blocked: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The whole block list is fetched and scanned. A thrown exception, a failed response
            // or null data leaves the blocked flag as it was.
            val response = SessionManager.createAuthApi().getBlockList()
            val list = response.data
            // For block list ids [3, 7], userId 7 sets true and userId 5 sets false; an empty list
            // sets false.
            if (response.success && list != null) blocked.value = list.any { it.id == userId }
        } catch (e: Exception) {}
    }
}

/** The chat settings' banner: the text shown is cleared two seconds later. */
class ChatClearMessageEffect(
    private val message: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay can be cancelled, so the text is not cleared if the scope ends within the two
        // seconds.
        delay(2000L)
        message.value = ""
    }
}

/**
 * The delete-friend dialog's confirm button (确定): ChatActions kind 1 closes the dialog, runs [onDeleteFriend] and removes
 * the friend (RemoveFriendJob), then [onAfterDelete].
 */
class DeleteFriendConfirm(
    private val viewModel: ChatViewModel,
    private val userId: Int,
    private val onDeleteFriend: () -> Any?,
    private val onAfterDelete: () -> Any?,
    private val deleteShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        // Each tap builds a new ChatActions from the user id, the view model, both callbacks and
        // the dialog state, and runs it at once.
        TextButton(onClick = { ChatActions(userId, 1, viewModel, onDeleteFriend, deleteShown, onAfterDelete).invoke() }) {
            // The label comes from the confirm string resource, tinted red.
            Text(stringResource(R.string.confirm), color = Color(0xFFEF4444))
        }
    }
}

/**
 * The chat background picker: each label with its gradient, the kept one ticked; a label picked is kept as
 * chat_bg_<id> in [prefs] (ChatActions kind 2), which closes the picker.
 */
@Suppress("UNCHECKED_CAST")
class ChatBackgroundList(
    private val backgrounds: List<*>,
    private val prefs: SharedPreferences,
    private val userId: Int,
    private val chatBackground: MutableState<String>,
    private val pickerShown: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Column(Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(vertical = 12.dp)) {
            Text("聊天背景", fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp, 8.dp))
            for (entry in backgrounds) {
                // Each entry must be a Pair; any other object throws at this cast. Its first part
                // is the label and its second the gradient's colours.
                val (label, colors) = entry as Pair<String, List<Color>>
                Row(
                    Modifier.fillMaxWidth().clickable { ChatActions(label, prefs, userId, chatBackground, pickerShown).invoke() }
                        .padding(16.dp, 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A 32dp rounded swatch filled with the entry's colours as a vertical gradient
                    // previews the background.
                    Spacer(Modifier.size(32.dp).background(Brush.verticalGradient(colors), RoundedCornerShape(8.dp)))
                    Spacer(Modifier.width(12.dp))
                    // The weight takes the free width, which pushes the tick to the row's end.
                    Text(label, fontSize = 15.sp, modifier = Modifier.weight(1f))
                    // The kept choice is matched by label text: a row is ticked when
                    // chatBackground's value equals its label.
                    if (label == chatBackground.value) Text("✓", color = Color(0xFF07C160))
                }
            }
        }
    }
}
