/*
 * Callback that routes a picker result or an entered password to a background job chosen by mode.
 * Modes 0 to 3 expect a Uri: a null value returns with no change; otherwise loading becomes true
 * and the matching upload or resolve job is launched on scope with the same loading and result
 * states. The secondary constructor fixes mode at 4, where the value must be a String passed to
 * SubmitPasswordJob.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UriPickHandler(
    private val mode: Int,
    private val loading: MutableState<Boolean>,
    private val state: MutableState<String?>,
    private val context: Context,
    private val scope: CoroutineScope,
) : Function1<Any?, Unit> {

    constructor(
        scope: CoroutineScope,
        context: Context,
        loading: MutableState<Boolean>,
        state: MutableState<String?>,
    ) : this(4, loading, state, context, scope)

    override fun invoke(value: Any?) {
        // Mode 4 receives the entered password instead of a Uri
        if (mode !in 0..3) {
            val pwd = value as String
            scope.launch(block = SubmitPasswordJob(pwd, context, loading, state))
            return
        }
        val uri = value as Uri? ?: return
        loading.value = true
        when (mode) {
            0 -> scope.launch(block = UploadWalletImageJob(context, uri, loading, state))
            1 -> scope.launch(block = UploadAvatarJob(context, uri, loading, state))
            2 -> scope.launch(block = ResolveAudioUrlJob(context, uri, loading, state))
            3 -> scope.launch(block = UploadImageJob(context, uri, loading, state))
        }
    }
}
