// layout.BoxPolicies stands for foundation's BoxKt.maybeCachedBoxMeasurePolicy, as app.ui.layout.BoxPolicies hands it on.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        app.ui.layout.BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
}
