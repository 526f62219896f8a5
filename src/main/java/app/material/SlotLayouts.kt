// app.material's slot and bar layouts stand for SubcomposeLayout(state, modifier, measurePolicy) (ComposableInvoker2 kinds 3-4).
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import app.navigation2.drawWith

typealias SlotLayoutState = androidx.compose.ui.layout.SubcomposeLayoutState
typealias BarLayoutState = androidx.compose.ui.layout.SubcomposeLayoutState

object MaterialComponents {
    /** SubcomposeLayout(state, modifier, measurePolicy); [measurePolicy] gets the measure scope and the constraints. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun SlotLayout(state: SlotLayoutState, modifier: androidx.compose.ui.Modifier, measurePolicy: (Any?, Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { SubcomposeLayout(state, modifier) { constraints -> (measurePolicy as (Any?, Any?, Any?) -> Any?)(this, constraints, null) as MeasureResult } }

    @JvmStatic fun BarLayout(state: BarLayoutState, modifier: androidx.compose.ui.Modifier, measurePolicy: (Any?, Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        SlotLayout(state, modifier, measurePolicy, composer, changed)
}
