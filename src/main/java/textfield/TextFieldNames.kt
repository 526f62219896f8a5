// textfield.TextEditState stands for androidx.compose.foundation.text.LegacyTextFieldState (layoutResult), FieldController
// and SelectionController for the edit-command and IME-action callbacks a text input session is started with,
// CursorMetrics.thickness for the text field's default cursor thickness (2.dp).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package textfield

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias TextEditState = LegacyTextFieldState
typealias FieldController = (List<EditCommand>) -> Unit
typealias SelectionController = (ImeAction) -> Unit

/** The field's current text layout, when it has been laid out. */
fun LegacyTextFieldState.layoutResult(): State<TextLayoutResult>? =
    layoutResult?.let { proxy -> object : State<TextLayoutResult> { override val value: TextLayoutResult get() = proxy.value } }

object CursorMetrics {
    val thickness: Dp = 2.dp
}
