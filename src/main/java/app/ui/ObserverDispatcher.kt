// app.ui.ObserverDispatcher stands for runtime 1.9's RememberEventDispatcher (1.7.6 keeps its own private to
// CompositionImpl): what a removed group leaves behind, the node callbacks to release and the remembered observers to forget.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.runtime.RememberObserver
import app.collection.ObjectVector
import app.state.RememberObserverHolder

class ObserverDispatcher {
    /** The node lifecycle callbacks released, in the order their slots were removed. */
    @JvmField
    val releasing = ObjectVector()

    /** The remembered observers forgotten, in the order their slots were removed. */
    @JvmField
    val forgotten = ArrayList<RememberObserver>()

    /** Records that [holder]'s observer leaves the composition. */
    fun forgetting(holder: RememberObserverHolder) {
        forgotten.add(holder.wrapped)
    }
}
