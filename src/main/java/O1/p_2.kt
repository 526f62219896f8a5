// O1.p_2 stands for androidx.compose.ui.semantics.SemanticsModifierKt: b is Modifier.semantics(mergeDescendants, properties).
package O1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object p_2 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
