package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/**
 * OrderContentLambda as a button's content (RowScope, Composer, Int): the class implements a @Composable function type,
 * whose interface method the compiled class doesn't bridge, so a ComposableLambda can't call it directly.
 */
class OrderContentCall(private val content: OrderContentLambda) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { content(scope) }
}
