package app.ui4

import androidx.compose.runtime.MutableState

/**
 * The chat settings' block sheet (TaskLaunchAction variant 1) answered by blockChatJob with the block state after the
 * call and its error: busy clears, the flag takes the state; on success an unblock shows [unblockedText] and [onDone]
 * runs, a failure shows the error ([failureText] when it is blank).
 */
@Suppress("UNCHECKED_CAST")
class BlockResultCallback(
    private val unblockedText: String,
    private val failureText: String,
    private val onDone: () -> Unit,
    private val busy: MutableState<*>,
    private val message: MutableState<*>,
    private val blocked: MutableState<*>,
) : (Boolean, String?) -> Unit {
    override fun invoke(nowBlocked: Boolean, error: String?) {
        (busy as MutableState<Boolean>).value = false
        (blocked as MutableState<Boolean>).value = nowBlocked
        if (error != null) {
            (message as MutableState<String?>).value = error.ifBlank { failureText }
            return
        }
        if (!nowBlocked) (message as MutableState<String?>).value = unblockedText
        onDone()
    }
}
