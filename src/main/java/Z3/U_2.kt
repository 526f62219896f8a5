// Z3.U_2 stands for foundation 1.9's rememberTextContextMenuDropdownProvider (Compose 1.7.6 lacks it).
package Z3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object U_2 {
    /** The drop-down provider of this place in the composition, drawing a showing menu with [menu]. */
    @JvmStatic
    @Composable
    fun b(menu: a1.e_2): F0.d_2 = remember { F0.d_2(menu) }
}
