// app.input.FieldValue stands for androidx.compose.ui.text.input.TextFieldValue; FieldValue(text, selection, composition)
// takes the selection as TextRange's packed bits (start high, end low).
package app.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias FieldValue = TextFieldValue

fun FieldValue(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition)
