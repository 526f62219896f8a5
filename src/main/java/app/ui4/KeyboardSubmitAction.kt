/*
 * Wraps a keyboard action in an object of the function type that Compose keyboard actions accept.
 * When invoked, it hides the software keyboard if a controller was given and clears focus. It then
 * passes the coroutine scope, the context and all seven form states unchanged to
 * launchLocationFetch.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

class KeyboardSubmitAction(private val onDone: SoftwareKeyboardController?,
                           private val focusManager: FocusManager,
                           private val scope: CoroutineScope,
                           private val context: Context,
                           private val formState: MutableState<List<com.belleno.app.data.model.Hotel>>,
                           private val errorState: MutableState<Boolean>,
                           private val codeState: MutableState<String>,
                           private val emailState: MutableState<String>,
                           private val passwordState: MutableState<String>,
                           private val confirmState: MutableState<Double?>,
                           private val agreeState: MutableState<Double?>) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        // Hiding the keyboard and clearing focus run synchronously before launchLocationFetch is
        // called; the actionScope argument is never read.
        onDone?.hide()
        focusManager.clearFocus()
        launchLocationFetch(
            scope,
            context,
            formState,
            errorState,
            codeState,
            emailState,
            passwordState,
            confirmState,
            agreeState
        )
    }
}
