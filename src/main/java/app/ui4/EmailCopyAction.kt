/*
 * Runs one of three email actions when invoked as a no-argument callback, chosen by a numeric tag
 * fixed at construction. Tags 0 and 1 set the shared state to null or false and launch storeImage
 * or fetchCoroutine in the given scope. Any other tag copies the address to the clipboard, sets
 * the state to true and launches DelayResetTask on that state.
 */
package app.ui4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmailCopyAction : Function0<Unit> {
    private val context: Context
    private val email: String
    private val scope: CoroutineScope
    private val emailState: MutableState<Boolean?>
    private val kind: Int

    constructor(scope: CoroutineScope, emailState: MutableState<Boolean?>,
        context: Context, email: String, kind: Int) {
        this.context = context
        this.email = email
        this.scope = scope
        this.emailState = emailState
        this.kind = kind
    }

    /**
     * This shorter form passes tag 2, which falls to the else branch of invoke, so it always takes
     * the clipboard path.
     */
    constructor(context: Context, email: String, scope: CoroutineScope,
        emailState: MutableState<Boolean?>) : this(scope, emailState, context, email, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                val color = VolumeHelper.backgroundBrush
                emailState.value = null
                scope.launch { storeImage(context, email) }
            }
            1 -> {
                val color = VolumeHelper.backgroundBrush
                emailState.value = false
                scope.launch { fetchCoroutine(context, email) }
            }
            else -> {
                val clipboard =
                    context.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("email", email)
                clipboard.setPrimaryClip(clip)
                emailState.value = true
                scope.launch { DelayResetTask(emailState as MutableState<Boolean>).run() }
            }
        }
    }
}
