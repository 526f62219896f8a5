@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Names of androidx.compose.foundation.layout that ContactsScreenKt calls; dp travel as floats.

/** app.layout.RowWeight stands for RowScope.weight(weight) (filling), as a Modifier. */
object RowWeight {
    @JvmStatic fun weight(weight: Float): Modifier = Modifier.then(LayoutWeightElement(weight, true))
}

/**
 * app.layout.LayoutModifiers stands for PaddingKt, WindowInsetsPaddingKt and SpacerKt: padding(horizontal, vertical),
 * symmetricPadding (mask bit 0 defaults horizontal, bit 1 vertical, to 0), statusBarsPadding, Spacer.
 */
object LayoutModifiers {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = o0.b_2.h(composer, modifier)
}

/** app.layout.PaddingValues stands for PaddingValues(start, top, end, bottom), the dp as floats. */
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    companion object {
        /** PaddingValues(start, top, end, bottom) as compiled code calls it: mask bits 0-3 default start/top/end/bottom to 0. */
        @JvmStatic fun create(start: Float, top: Float, end: Float, bottom: Int, mask: Int): PaddingValues = PaddingValues(
            if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom.toFloat())
    }
}

/** app.layout.DividerSizeElement: the count divider's modifier element beside its width and height; it adds nothing to them. */
class DividerSizeElement : Modifier.Element
