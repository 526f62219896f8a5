/*
 * Draws a pull-to-refresh indicator at the top centre of the BoxScope it runs in, handing the
 * captured flag and state to RefreshComponents.drawRefreshIndicator.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package O0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui3.RefreshComponents

/** Composable lambdas of the screens' boxes; kind 2: the pull-to-refresh indicator, at the top centre of the box. */
class U1_2(private val kind: Int, private val state: Any?, private val flag: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val box = scope as BoxScope
        var changed = changedArg as Int
        // When the caller left the scope's bits (mask 6) unset, record 4 if the composer saw the
        // box change, else 2.
        if ((changed and 6) == 0) changed = changed or if (composer.changed(box)) 4 else 2
        // Skipped only when the masked bits equal 18 (bit 1 clear, bits 2 and 16 set) and the
        // composer is skipping; otherwise the indicator is drawn.
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            RefreshComponents.drawRefreshIndicator(flag, state as PullToRefreshState, with(box) { Modifier.align(Alignment.TopCenter) }, composer, 0)
        }
        return Unit
    }
}
