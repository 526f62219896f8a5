@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

// The members renderTextField (CallScreens.kt) reads of the text field's selection and layout, under the short
// names it spells them with; each hands on to the real property or method.
internal fun TextFieldSelectionManager.n(): TextFieldValue = value
internal val TextFieldSelectionManager.d: LegacyTextFieldState? get() = this.state
/** The selection packed as start << 32 | end. */
internal val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
internal fun LegacyTextFieldState.d(): LayoutResultRef? = layoutResult?.let { LayoutResultRef(it.value) }
/** The text field's layout result (TextLayoutResultProxy.value) as the code reads it. */
internal class LayoutResultRef(val a: TextLayoutResult)
internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput
internal val TextLayoutResult.b: MultiParagraph get() = multiParagraph
internal val TextLayoutInput.a: AnnotatedString get() = text
internal val AnnotatedString.B: String get() = text
internal fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
internal val MultiParagraph.b: Int get() = maxLines
internal val MultiParagraph.f: Int get() = lineCount
internal fun MultiParagraph.c(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)
internal fun MultiParagraph.m(lineIndex: Int) {
    require(lineIndex in 0 until lineCount) { "lineIndex($lineIndex) is out of bounds [0, $lineCount)" }
}
internal val MultiParagraph.h: List<R1.r_2> get() = paragraphInfoList.map { R1.r_2(it.paragraph, it.startLineIndex) }
internal val Paragraph.d: Paragraph get() = this
internal fun Paragraph.e(lineIndex: Int): Float = getLineBottom(lineIndex)
internal fun Paragraph.g(lineIndex: Int): Float = getLineTop(lineIndex)
