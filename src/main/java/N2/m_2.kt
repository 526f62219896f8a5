package N2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A lifecycle observer that hands each event to [onEvent] (kind 1: a DisposableEffect's observer, UiActionDispatcher kind 6). */
class m_2(@JvmField val kind: Int, private val onEvent: (Any?) -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent(event)
    }
}
