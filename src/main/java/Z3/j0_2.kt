@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
package Z3

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Z3.j0_2 stands for foundation's AndroidSelectionHandles: d is SelectionHandle. The minimum touch size comes packed
 * (width in the upper 32 bits, height in the lower, as floats); 1.7.6's handle takes no line height, so it is not passed.
 */
object j0_2 {
    @Composable
    fun d(
        offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection,
        handlesCrossed: Boolean, minTouchTargetSize: Long, lineHeight: Float, modifier: Modifier,
    ) {
        val size = if (minTouchTargetSize == 0L) DpSize.Unspecified
        else DpSize(Float.fromBits((minTouchTargetSize ushr 32).toInt()).dp, Float.fromBits(minTouchTargetSize.toInt()).dp)
        SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, size, modifier)
    }
}
