@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Names of androidx.compose.foundation.layout that FriendsScreenKt calls; dp travel as floats.

/**
 * app.ui.layout.PaddingKt stands for PaddingKt and WindowInsetsPaddingKt: padding(all), symmetricPadding(horizontal, vertical),
 * paddingDefault and paddingValues(horizontal, vertical) with the `$default` mask (bit 0 horizontal, bit 1 vertical, to 0),
 * insetsPadding the navigation bars' padding.
 */
object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

/** app.ui.layout.WeightModifiers stands for ColumnScope.weight: weightedFill is weight(1f) (filling). */
object WeightModifiers {
    @JvmStatic fun weightedFill(modifier: Modifier): Modifier = modifier.then(LayoutWeightElement(1f, true))
}
