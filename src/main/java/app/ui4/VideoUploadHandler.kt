/*
 * Backs two form actions with one callable. The constructor used picks the mode: mode 0 validates
 * a password form and submits it, and mode 1 checks a picked video and title and starts an upload.
 * The two public constructors take the same types and differ only in where onDone sits, so
 * argument order alone selects the mode. Each state is read with a hard cast, so its value type
 * must match the mode: in mode 1 the first state holds a Uri, and in mode 0 it holds a String.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoUploadHandler private constructor(
    private val mode: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val inviteCodeState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val passwordState: MutableState<Any?>,
    private val confirmPasswordState: MutableState<Any?>,
    private val onDone: () -> Unit
) : Function0<Unit> {

    // validates the form and submits it
    constructor(context: Context, scope: CoroutineScope, inviteCodeState: MutableState<Any?>, nameState: MutableState<Any?>, messageState: MutableState<Any?>, passwordState: MutableState<Any?>, confirmPasswordState: MutableState<Any?>, onDone: () -> Unit) : this(
        0, context, scope, inviteCodeState, nameState, messageState, passwordState, confirmPasswordState, onDone
    )

    // uploads the selected video
    constructor(context: Context, scope: CoroutineScope, inviteCodeState: MutableState<Any?>, nameState: MutableState<Any?>, messageState: MutableState<Any?>, onDone: () -> Unit, passwordState: MutableState<Any?>, confirmPasswordState: MutableState<Any?>) : this(
        1, context, scope, inviteCodeState, nameState, messageState, passwordState, confirmPasswordState, onDone
    )

    /**
     * Every path either writes to messageState, shows a toast and returns, or launches work on
     * scope, so the caller is never blocked.
     */
    override fun invoke() {
        if (mode == 0) {
            submitForm()
            return
        }
        val videoUri = inviteCodeState.value as? Uri
        // The title state must hold a String. A missing Uri or a blank title shows a short toast
        // and starts nothing.
        if (videoUri == null || (nameState.value as String).isBlank()) {
            Toast.makeText(context, "\u8bf7\u9009\u62e9\u89c6\u9891\u5e76\u586b\u5199\u6807\u9898", Toast.LENGTH_SHORT).show()
            return
        }
        // The uploading flag is set before the launch so the UI shows the upload at once;
        // VideoUploader then receives the same states cast to their concrete types.
        messageState.value = true  // uploading
        scope.launch {
            @Suppress("UNCHECKED_CAST") VideoUploader(context, inviteCodeState as MutableState<Uri?>, nameState as MutableState<String>, passwordState as MutableState<String>, confirmPasswordState as MutableState<String>, messageState as MutableState<Boolean>, onDone).upload()
        }
    }

    private fun submitForm() {
        val codeComplete = (inviteCodeState.value as String).length == 6
        val nameBlank = (nameState.value as String).isBlank()
        // Stops only when both checks fail: the code "12345" with a blank name stops here, while a
        // six-character code or any non-blank name goes on.
        if (!codeComplete && nameBlank) {
            messageState.value = context.getString(2131820633)
            return
        }
        val password = passwordState.value as String
        // The checks run in order and only the first problem is reported: blank fields, then a
        // length under six, then a mismatch. For example, "abc12" with a matching confirmation
        // gets the length message.
        if (password.isBlank() || (confirmPasswordState.value as String).isBlank()) {
            messageState.value = context.getString(2131821031)
        } else if (password.length < 6) {
            messageState.value = context.getString(2131821035)
        } else if (password != confirmPasswordState.value as String) {
            messageState.value = context.getString(2131820623)
        } else {
            scope.launch {
                // codeComplete is passed on so the submitter knows whether a full six-character
                // code was entered.
                FormSubmitter(codeComplete, context, onDone, passwordState, inviteCodeState, nameState, messageState).invoke()
            }
        }
    }
}
