/*
 * Serves as a (String) -> Unit password callback: each call stores the password in passwordInput,
 * then launches sendRedPacket in scope with the fixed constructor values, that password and the
 * shared states.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasswordSubmitHandler(
    private val scope: CoroutineScope,
    private val passwordInput: MutableState<String>,
    private val lat: Double,
    private val count: Int,
    private val text: String,
    private val place: Int,
    private val onNavigateTo: (Int, String, String, Double, Int) -> Unit,
    private val shape: MutableState<Boolean>,
    private val photoUrl: MutableState<String?>,
    private val onDismiss: MutableState<String>,
    private val categories: MutableState<String>,
    private val cardTime: MutableState<Boolean>,
) : ((String) -> Unit) {
    override fun invoke(pwd: String) {
        passwordInput.value = pwd
        // invoke returns before the send finishes, so repeated calls each launch a separate send,
        // and cancelling scope stops any that are still running.
        scope.launch {
            sendRedPacket(
                lat,
                count,
                text,
                place,
                pwd,
                onNavigateTo,
                shape,
                photoUrl,
                onDismiss,
                categories,
                cardTime,
            )
        }
    }
}
