// material3 1.3.1's TabRow measure pieces as the merged lambda app/chat/ui SwitchedFunction (kind 1) names them:
// O0.r6 the row's subcompose slots, O0.l6(left, width, contentWidth) TabPosition's internal constructor over dp floats, and O0.q6
// the row's placement (TabRowImpl's layout block).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/** The tab row's subcompose slots. */
enum class r6 { Tabs, Divider, Indicator }

/** TabPosition(left, width, contentWidth), dp as floats. */
fun l6(left: Float, width: Float, contentWidth: Float): TabPosition = TabPosition(left.dp, width.dp, contentWidth.dp)

/**
 * Places the row: each tab [tabWidth] apart, the [divider] along the bottom (measured without a minimum height), and
 * the [indicator] over the whole row, given the tabs' [positions].
 */
class q6(
    @JvmField val placeables: List<Any?>,
    @JvmField val scope: SubcomposeMeasureScope,
    @JvmField val divider: Function2<Any?, Any?, Any?>,
    @JvmField val tabWidth: Ref.IntRef,
    val constraints: Constraints,
    @JvmField val rowHeight: Int,
    @JvmField val indicator: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val positions: List<Any?>,
    @JvmField val rowWidth: Int,
) : (Placeable.PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(placementScope: Placeable.PlacementScope) = with(placementScope) {
        placeables.forEachIndexed { index, placeable -> (placeable as Placeable).placeRelative(index * tabWidth.element, 0) }
        scope.subcompose(r6.Divider, divider as @Composable () -> Unit).forEach {
            val placeable = it.measure(constraints.copy(minHeight = 0))
            placeable.placeRelative(0, rowHeight - placeable.height)
        }
        val drawIndicator = indicator as @Composable (List<TabPosition>) -> Unit
        scope.subcompose(r6.Indicator) { drawIndicator(positions as List<TabPosition>) }.forEach {
            it.measure(Constraints.fixed(rowWidth, rowHeight)).placeRelative(0, 0)
        }
    }
}
