// semantics.SemanticsModifiers stands for androidx.compose.ui.semantics.SemanticsModifierKt: semantics(modifier, mergeDescendants, properties).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Forwards to Compose's semantics modifier and hands the block's SemanticsPropertyReceiver to
 * properties as an untyped argument, so one Function1 can set any properties.
 */
object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Unit>): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
