// F0.d_2 stands for foundation 1.9's default drop-down text context menu provider (Compose 1.7.6 lacks it): the menu
// showing now and the composable that draws it.
package F0

import androidx.compose.runtime.mutableStateOf

/**
 * [menu] draws a showing menu: a composable (session: B0.g_2, data: f_2, onDismiss: () -> Unit) such as
 * ChatComposables.textSelectionLambda; [c] holds the menu showing now (its session and what it shows), null when closed.
 */
class d_2(@JvmField val menu: Any) {
    @JvmField
    val c = mutableStateOf<Pair<B0.g_2, f_2>?>(null)
}
