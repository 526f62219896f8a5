package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.PinnedMessage
import kotlinx.coroutines.CoroutineScope

/** UnpinMessageTask as PinnedMessageLaunch launches it, with the continuation the launch supplies. */
class UnpinMessageTask(private val chatId: Int, private val message: PinnedMessage, private val context: Context,
                       private val pinned: MutableState<List<PinnedMessage>>, private val position: Int, private val error: MutableState<String?>,
                       @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UnpinMessageTask(chatId, message, context, pinned, position, error)
}

/** The pending answer of a bridge confirm dialog: ResetDialogAction resolves it with the user's choice. */
class CircularAlertHolder(@JvmField val resolve: (Boolean) -> Unit)
