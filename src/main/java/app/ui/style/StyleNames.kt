package app.ui.style

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Names of androidx.compose.foundation.layout that app/ui4 InviteScreenLambda calls; dp travel as floats.

/** app.ui.style.Arrangements stands for Arrangement. */
object Arrangements {
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
}

/** app.ui.style.BoxKt stands for foundation-layout's BoxKt: the box's measure policy. */
object BoxKt {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = o0.s_2.d(alignment, propagateMinConstraints)
}

/** app.ui.style.ColumnKt stands for foundation-layout's ColumnKt: the column's measure policy. */
object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        o0.z.a(arrangement, alignment, composer, changed)
}

/** app.ui.style.RowKt stands for foundation-layout's RowKt: the row's measure policy. */
object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        o0.C0_2.a(arrangement, alignment, composer, changed)
}

/** app.ui.style.Layouts stands for PaddingKt and SpacerKt (paddingSymmetric's mask: bit 1 horizontal, bit 2 vertical default to 0). */
object Layouts {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = o0.b_2.h(composer, modifier)
}

/** app.ui.style.Sizes stands for SizeKt. */
object Sizes {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
