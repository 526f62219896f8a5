@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Kotlin names of androidx.compose.foundation.layout: sizes and paddings take their dp as floats.

/** app.ui.layout.Arrangements stands for Arrangement. */
object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
}

/** app.ui.layout.BoxPolicies stands for BoxKt: the box's measure policy. */
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = o0.s_2.d(alignment, propagateMinConstraints)
}

/** app.ui.layout.ColumnPolicies stands for ColumnKt: the column's measure policy. */
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        o0.z.a(arrangement, alignment, composer, changed)
}

/** app.ui.layout.RowPolicies stands for RowKt: the row's measure policy. */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        o0.C0_2.a(arrangement, alignment, composer, changed)
}

/** app.ui.layout.LayoutWeightElement stands for foundation-layout's LayoutWeightElement (a row's or column's weight). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)

/** app.ui.layout.Layouts stands for PaddingKt and SpacerKt. */
object Layouts {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = o0.b_2.h(composer, modifier)
}

/** app.ui.layout.SizeModifiers stands for SizeKt. */
object SizeModifiers {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
