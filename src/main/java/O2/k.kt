package O2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import d1.A
import d1.B
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A DisposableEffect's result over three values. Kind 1 (UiActionDispatcher kind 6): runs the effect's onDispose
 * ([first]) and removes the observer ([third]) from the owner's ([second]) lifecycle. Kind 2 (kind 11 there): a
 * saveable state holder ([first]) drops the key's ([second]) registry ([third]) and keeps what it saves.
 */
class k(private val first: Any?, private val second: Any?, private val third: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        if (kind == 2) {
            val holder = first as SaveableStateHolder
            val registry = third as SaveableStateRegistry
            if (holder.B.remove(second) === registry) holder.A[second] = registry.performSave()
            return
        }
        (first as () -> Unit)()
        (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleObserver)
    }
}
