// n1.I_2 stands for Outline.Generic (`f` its path), n1.h_2 for Path, n1.p_2 for Brush.
package n1

import androidx.compose.ui.graphics.Outline

typealias I_2 = Outline.Generic
typealias h_2 = androidx.compose.ui.graphics.Path
typealias p_2 = androidx.compose.ui.graphics.Brush

val Outline.Generic.f: androidx.compose.ui.graphics.Path get() = path

/** Shape.createOutline for a size given as packed bits. */
fun androidx.compose.ui.graphics.Shape.a(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
                                         density: androidx.compose.ui.unit.Density): Outline =
    createOutline(androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        layoutDirection, density)
