package app.navigation2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Navigation option blocks handed to navigate and popUpTo; [kind] selects the block.
 * 16, 17, 20: results of a scan replace the scanner on the back stack; 21, 22: single top;
 * 29: the popUpTo block that pops its target too.
 */
class NavRouteCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            16, 17, 20 -> (p0 as NavOptionsBuilder).popUpTo("scan") { inclusive = true }
            29 -> (p0 as PopUpToBuilder).inclusive = true
            else -> (p0 as NavOptionsBuilder).launchSingleTop = true
        }
    }
}
