// W1 stands for androidx.compose.ui.text.input's edit commands: g_2 EditCommand, a_2 CommitTextCommand, w_2
// SetComposingTextCommand, v_2 SetComposingRegionCommand, e_2 DeleteSurroundingTextCommand, f_2
// DeleteSurroundingTextInCodePointsCommand, x_2 SetSelectionCommand, i_2 FinishComposingTextCommand, d_2
// DeleteAllCommand; `a` a commit/composing command's text, `b` its newCursorPosition.
package W1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

typealias g_2 = androidx.compose.ui.text.input.EditCommand
typealias a_2 = CommitTextCommand
typealias w_2 = SetComposingTextCommand
typealias v_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias x_2 = androidx.compose.ui.text.input.SetSelectionCommand
typealias i_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand

val CommitTextCommand.a: AnnotatedString get() = AnnotatedString(text)
val CommitTextCommand.b: Int get() = newCursorPosition
val SetComposingTextCommand.a: AnnotatedString get() = AnnotatedString(text)
val SetComposingTextCommand.b: Int get() = newCursorPosition
/** The plain text of an annotated string. */
val AnnotatedString.B: String get() = text

/** W1.y_2 stands for TextFieldValue; `a` its annotated string (EventActionRunner kind 0). */
typealias y_2 = androidx.compose.ui.text.input.TextFieldValue

val androidx.compose.ui.text.input.TextFieldValue.a: AnnotatedString get() = annotatedString
// W1.s_2 stands for PasswordVisualTransformation.
typealias s_2 = androidx.compose.ui.text.input.PasswordVisualTransformation

/** A TextFieldValue's selection (b) and composition (c) (ItemLambda kind 23). */
val androidx.compose.ui.text.input.TextFieldValue.b: androidx.compose.ui.text.TextRange get() = selection
val androidx.compose.ui.text.input.TextFieldValue.c: androidx.compose.ui.text.TextRange? get() = composition
