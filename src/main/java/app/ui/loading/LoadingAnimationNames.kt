/*
 * Lets a caller that holds only a composer draw the small loading indicator inside a box.
 */
package app.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation2.drawWith

/** app.ui.loading.LoadingAnimationNames: LoadingAnimationsKt's LoadingIndicator(modifier) as compiled callers reach it. */
object LoadingAnimationNames {
    /**
     * A null modifier falls back to the plain Modifier, and changed is ignored.
     */
    @JvmStatic fun LoadingIndicator(modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawWith(composer) { Box(modifier ?: Modifier) { LoadingIndicator() } }
}
