@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package O0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/**
 * O0.k stands for material3's date-picker dialog buttons lambda (kind 3): AlertDialogFlowRow with the dismiss button
 * [dismiss] (may be null) then the confirm button [confirm], 8 dp apart and wrapping 12 dp below, at the end.
 */
class k(private val dismiss: Function2<*, *, *>?, private val confirm: Function2<*, *, *>, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                (dismiss as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
                (confirm as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
        return Unit
    }
}
