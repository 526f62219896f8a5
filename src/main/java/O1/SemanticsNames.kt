// O1 stands for androidx.compose.ui.semantics: z is SemanticsPropertyReceiver, d its set(key, value), v_2 the
// SemanticsProperties keys (L: Error, the text an input reports as its error;
// e: SelectableGroup).
package O1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

typealias z = SemanticsPropertyReceiver

fun <T> SemanticsPropertyReceiver.d(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

object v_2 {
    @JvmField
    val L: SemanticsPropertyKey<String> = SemanticsProperties.Error

    /** SelectableGroup (Modifier.selectableGroup's key). */
    @JvmField
    val e: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup

    /** TraversalIndex. */
    @JvmField
    val t: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex
}
