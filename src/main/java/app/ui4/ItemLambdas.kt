/*
 * Wraps a fixed composable so it can be passed where a lambda taking a scope, a composer and
 * change flags is expected. Each companion field is one shared instance reused by every list that
 * shows it.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/** A lazy list's fixed items (ItemComposableLambdas, ScreenComposableLambdas): the gap above it, a divider, its footer. */
class ItemLambdas private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    /**
     * The scope and the change flags are ignored, and drawWith runs the stored content with the
     * given composer.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    /**
     * The constructor is private, so these three fields are the only instances.
     */
    companion object {
        @JvmField val headerContent = ItemLambdas { Spacer(Modifier.height(12.dp)) }
        @JvmField val itemContent = ItemLambdas { HorizontalDivider() }
        @JvmField val footerContent = ItemLambdas { ListFooter() }
    }
}
