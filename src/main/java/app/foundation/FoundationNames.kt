// app.foundation's BoxConstraintsScope, HorizontalArrangement, PaddingValues and PaddingUtils stand for foundation's
// BoxWithConstraintsScopeImpl (built from a measure scope and packed constraints), Arrangement.Horizontal, PaddingValues
// and its calculateStartPadding/calculateEndPadding (as Dp values in floats).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * Names foundation's internal BoxWithConstraintsScopeImpl, reachable through this file's
 * suppressions.
 */
typealias BoxConstraintsScope = BoxWithConstraintsScopeImpl

/**
 * constraints arrives as the packed Long bits of a Constraints value and is wrapped back with
 * Constraints(...), so it must come from a real Constraints.
 */
fun BoxConstraintsScope(scope: SubcomposeMeasureScope, constraints: Long): BoxWithConstraintsScopeImpl =
    BoxWithConstraintsScopeImpl(scope, Constraints(constraints))

typealias HorizontalArrangement = Arrangement.Horizontal

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

object PaddingUtils {
    /**
     * The start padding for the given direction, unwrapped from Dp to a Float that is still in dp,
     * not pixels.
     */
    @JvmStatic
    fun startPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /**
     * The end padding, unwrapped the same way; for absolute padding values, the direction decides
     * which side counts as the end.
     */
    @JvmStatic
    fun endPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value
}
