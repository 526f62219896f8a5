@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package J0

import androidx.compose.foundation.text.selection.DownResolution
import androidx.compose.foundation.text.selection.SelectionAdjustment

// J0.l_2 stands for foundation's DownResolution (how a press's wait ended: Up, Drag, Timeout, Cancel).
typealias l_2 = DownResolution

/** J0.B_2 stands for SelectionAdjustment's companion: d None, e Word, f Paragraph. */
object B_2 {
    val d: SelectionAdjustment get() = SelectionAdjustment.None
    val e: SelectionAdjustment get() = SelectionAdjustment.Word
    val f: SelectionAdjustment get() = SelectionAdjustment.Paragraph
}
