package app.helpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Layout pieces of the call-history rows. */
object LayoutHelpers {
    /**
     * Puts the [gapDp] gap between a row's icon and its label, and gives the label's font size (14 sp) as a
     * TextUnit's long bits, for the Java rows that pass it on to Text.
     */
    @JvmStatic @Composable
    fun labelFontSize(modifier: Modifier, gapDp: Int): Long {
        Spacer(modifier.width(gapDp.dp))
        return b4.L3_2.b(14)
    }
}
