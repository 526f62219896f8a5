// modifier.Placement stands for androidx.compose.ui.Alignment's constants: TOP_START is Alignment.TopStart.
package modifier

import androidx.compose.ui.Alignment

object Placement {
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart
}
