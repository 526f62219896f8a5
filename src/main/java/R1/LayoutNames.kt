@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
package R1

import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.findParagraphByLineIndex

/** R1.r_2 stands for androidx.compose.ui.text.ParagraphInfo: its paragraph (a) and first line (d). */
class r_2(@JvmField val a: androidx.compose.ui.text.Paragraph, @JvmField val d: Int)

/** R1.O_2 stands for TextRange's statics: g is reversed, on a range packed as start << 32 | end; c collapsed, d length. */
object O_2 {
    fun g(packed: Long): Boolean = TextRange((packed ushr 32).toInt(), packed.toInt()).reversed

    /** The start of a boxed TextRange's span (its smaller end). */
    @JvmStatic fun f(range: Any): Int = (range as TextRange).min

    /** The end of a boxed TextRange's span (its larger end). */
    @JvmStatic fun e(range: Any): Int = (range as TextRange).max

    /** The TextRange of a range packed as start << 32 | end (its box). */
    operator fun invoke(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())

    /** Whether a TextRange is collapsed (c), and its length (d). */
    @JvmStatic fun c(range: TextRange): Boolean = range.collapsed

    @JvmStatic fun d(range: TextRange): Int = range.length

    /** Whether two TextRanges are equal (b). */
    @JvmStatic fun b(first: TextRange, second: TextRange): Boolean = first == second
}

/** R1.G_2 stands for MultiParagraphKt: e finds the paragraph holding a line. */
object G_2 {
    fun e(lineIndex: Int, infos: List<r_2>): Int =
        findParagraphByLineIndex(infos.map { ParagraphInfo(it.a, 0, 0, it.d, it.d + it.a.lineCount) }, lineIndex)
}
