package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Names of androidx.compose.foundation.layout that CloudSyncContent calls; dp come as floats.

/** A card's content scope (Card's ColumnScope). */
typealias CardScope = ColumnScope
/** A button's content scope (Button's RowScope). */
typealias ButtonScope = RowScope

/** app.ui.layout.Arrangement2 stands for Arrangement. */
object Arrangement2 {
    val top: Arrangement.Vertical get() = Arrangement.Top
    val start: Arrangement.Horizontal get() = Arrangement.Start
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** app.ui.layout.BoxLayouts stands for ColumnKt's measure policy. */
object BoxLayouts {
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        o0.z.a(arrangement, alignment, composer, changed)
}

/** app.ui.layout.ColumnLayout stands for BoxKt's measure policy. */
object ColumnLayout {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = o0.s_2.d(alignment, propagateMinConstraints)
}

/** app.ui.layout.RowColumnLayout stands for RowKt's measure policy. */
object RowColumnLayout {
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        o0.C0_2.a(arrangement, alignment, composer, changed)
}

/** app.ui.layout.ColumnKt stands for PaddingKt (all sides) and SpacerKt. */
object ColumnKt {
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    fun spacer(composer: Composer, modifier: Modifier) = o0.b_2.h(composer, modifier)
}
