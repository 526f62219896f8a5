/*
 * Draws one received friend request inside animated list content: the sender's name and an
 * optional message on the left, and on the right either a fixed status label or reject and accept
 * buttons. Each invoke casts the constructor's untyped slots to the request, a coroutine scope,
 * the processing-id state and the requests-list state. Both buttons launch their action in that
 * scope and pass it those two states, so the action can mark which request is in progress and
 * update the list.
 */
package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatViewModel
import app.navigation2.drawWith
import app.ui4.AcceptFriendRequest
import app.ui4.FriendRequestRejectAction
import com.belleno.app.data.model.FriendRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animated content of the friend requests list; kind 9: one received request ([first]) with accept
 * and reject, run in [second] (the scope) with [third] (the chat view model), [fourth] the id being
 * processed and [fifth] the requests.
 */
class ComposableContent(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?, private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The casts fail with ClassCastException if a slot holds another type. The view model slot is
     * only cast inside the accept click, and that cast is nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = drawWith(composer) {
        val request = first as FriendRequest
        val launcher = second as CoroutineScope
        val processing = fourth as MutableState<Int?>
        val requests = fifth as MutableState<List<FriendRequest>>
        // The sender comes from fromUser, then from user; if both are null, the name falls back to
        // fromUserId.
        val from = request.fromUser ?: request.user
        Row(Modifier.fillMaxWidth().padding(16.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // Name fallback: nickname, then username, then the fixed prefix followed by
                // fromUserId. For example, no user and fromUserId 42 gives the prefix plus "42".
                Text(from?.nickname ?: from?.username ?: "用户${request.fromUserId}", fontSize = 16.sp, fontWeight = FontWeight.Medium)
                if (!request.message.isNullOrBlank()) Text(request.message, fontSize = 13.sp, color = Color.Gray, maxLines = 2)
            }
            when {
                // Status must match these exact strings; any other status, including null, shows
                // the two buttons.
                request.status == "accepted" -> Text("已添加", color = Color.Gray, fontSize = 13.sp)
                request.status == "rejected" -> Text("已拒绝", color = Color.Gray, fontSize = 13.sp)
                else -> {
                    // Only the row whose id equals the processing id is disabled, so other
                    // requests' buttons stay usable while one is in flight.
                    val busy = processing.value == request.id
                    OutlinedButton(enabled = !busy, onClick = {
                        launcher.launch { FriendRequestRejectAction(request, processing as MutableState<Any?>, requests as MutableState<Any?>) }
                    }) { Text("拒绝") }
                    Button(enabled = !busy, modifier = Modifier.padding(start = 8.dp), onClick = {
                        launcher.launch { AcceptFriendRequest(request, third as ChatViewModel?, processing, requests) }
                    }) { Text("接受") }
                }
            }
        }
    }
}
