/*
 * Restarts RefreshComponents.pullToRefreshBox with the arguments captured at its first call,
 * whenever Compose recomposes that scope.
 */
package O0

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import app.ui3.RefreshComponents

/** The restart of RefreshComponents.pullToRefreshBox with the arguments of its first call. */
class u1_2(
    private val refreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val modifier: Modifier,
    private val content: a1.e_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The saved changed flags with bit 1 set pass through updateChangedFlags; the int Compose
     * hands in is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        RefreshComponents.pullToRefreshBox(app.state.ComposerKt.updateChangedFlags(changed or 1), composer, onRefresh, content, modifier, refreshing)
}
