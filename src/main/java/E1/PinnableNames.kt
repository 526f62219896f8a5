// E1.x_2 stands for Compose ui's LayoutCoordinates, E1.j0_2.a for LocalPinnableContainer.
package E1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

typealias x_2 = androidx.compose.ui.layout.LayoutCoordinates

object j0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}
