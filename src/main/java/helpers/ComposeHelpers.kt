package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Steps the hand-driven composables share. */
object ComposeHelpers {
    /** Closes the current layout node (the icon box) and puts a [space]-high spacer under it. */
    @JvmStatic
    fun endNodeWithSpacer(impl: Composer, endNode: Boolean, modifier: Modifier, space: Float, composer: Composer) {
        if (endNode) impl.endNode()
        o0.b_2.h(composer, o0.H0_2.g(modifier, space))
    }
}
