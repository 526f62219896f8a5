/*
 * Sequence builder block that yields the given view first. When the view is a view group, it then
 * yields all of its descendants.
 */
package app.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.descendants

class ViewDescendantsCollector(
    private val view: View,
) : suspend (SequenceScope<View>) -> Unit {
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(p1: SequenceScope<View>) {
        p1.yield(view)
        if (view is ViewGroup) p1.yieldAll(view.descendants)
    }
}
