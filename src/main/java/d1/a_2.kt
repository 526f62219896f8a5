/*
 * Sends a music comment when tapped, marking it as sending first and then running MusicCommentJob
 * in scope.
 */
package d1

import androidx.compose.runtime.MutableState
import app.ui4.MusicCommentJob
import com.belleno.app.data.model.MusicPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The music comment panel's 发送 (kind 10): a non-blank comment, not already sending, goes out through MusicCommentJob. */
class a_2(
    private val scope: CoroutineScope, private val input: MutableState<Any?>, private val sending: MutableState<Any?>,
    private val post: MusicPost, private val onSent: Function0<Any?>, private val comments: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Blank text or a send already in progress returns at once; input must hold a String or
        // the cast throws.
        if ((input.value as String).isBlank() || sending.value == true) return
        // sending is set before the launch, so a second tap that comes before the job starts is
        // already refused.
        sending.value = true
        scope.launch {
            MusicCommentJob(post, onSent, input as MutableState<String>, comments, sending as MutableState<Boolean>, null).invoke(this)
        }
    }
}
