// E1.x0_2 stands for androidx.compose.ui.layout.SubcomposeMeasureScope; its members and Measurable's as the merged
// TabRow measure lambda (app/chat/ui SwitchedFunction kind 1) names them (reached with `import E1.*`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E1

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

typealias x0_2 = SubcomposeMeasureScope

/** subcompose(slotId, content). */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.l0(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)

/** toDp of pixels, as a dp float. */
fun SubcomposeMeasureScope.H(px: Int): Float = px.toDp().value

/** layout(width, height, alignmentLines, placementBlock). */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.o(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placement)

/** maxIntrinsicHeight(width). */
fun Measurable.d(width: Int): Int = maxIntrinsicHeight(width)

/** maxIntrinsicWidth(height). */
fun Measurable.I(height: Int): Int = maxIntrinsicWidth(height)

/** measure(constraints), the constraints as their long bits. */
fun Measurable.Q(constraints: Long): Placeable = measure(Constraints(constraints))

/** Constraints' long bits. */
val Constraints.a: Long get() = value
