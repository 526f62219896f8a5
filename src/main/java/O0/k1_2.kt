package O0

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.ui4.MuteToggler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 1 (app/ui4 CarDetailScreen's text button, ScreenLambdas.Content): the conversation [conversationId]'s
 * mute switch, MuteToggler launched in [scope] over [muted] with the outcome in [message].
 */
class k1_2(
    private val viewModel: ChatViewModel, private val conversationId: Int, private val scope: CoroutineScope,
    private val muted: MutableState<*>, private val context: Context, private val message: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch(block = MuteToggler(conversationId, viewModel, context, muted as MutableState<Boolean>, message as MutableState<String>, null))
    }
}
