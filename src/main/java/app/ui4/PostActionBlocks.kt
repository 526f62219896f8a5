@file:JvmName("PostActionBlocks")
package app.ui4

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import com.belleno.app.data.model.FriendRequest
import kotlinx.coroutines.CoroutineScope

// PostActionTask (Java) launches its jobs as coroutine blocks; the Kotlin jobs are a class with a
// suspend invoke (PostRemover) and a suspend function (AcceptFriendRequest).

fun postRemoverBlock(remover: PostRemover): suspend CoroutineScope.() -> Unit = { remover() }

@Suppress("UNCHECKED_CAST")
fun acceptFriendRequestBlock(
    request: FriendRequest,
    chatViewModel: ChatViewModel?,
    processingId: MutableState<*>,
    requests: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    AcceptFriendRequest(request, chatViewModel, processingId as MutableState<Int?>, requests as MutableState<List<FriendRequest>>)
}
