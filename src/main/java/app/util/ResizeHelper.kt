@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import androidx.compose.ui.unit.Constraints

/** app.util.ResizeHelper stands for androidx.compose.ui.unit.ConstraintsKt: pack is Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
object ResizeHelper {
    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
