// textrange.RangeDefaults.marker stands for androidx.compose.ui.text.TextRange.Zero.
package textrange

import androidx.compose.ui.text.TextRange

object RangeDefaults {
    val marker: TextRange = TextRange.Zero
}
