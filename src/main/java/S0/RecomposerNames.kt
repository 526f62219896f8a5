// S0.A0_2 stands for Recomposer.State; S0.z for ControlledComposition (`A` recordReadOf); S0.F0_2 for the
// Recomposer's shutdown bookkeeping that its runner job's completion handler writes (`c` the lock, `e` the close
// cause, `u` the state flow; u.h(expected, new) its compare-and-set).
package S0

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

typealias A0_2 = Recomposer.State
typealias z = ControlledComposition

fun ControlledComposition.A(value: Any?) = recordReadOf(value as Any)

class F0_2 {
    @JvmField val c: Any = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u: MutableStateFlow<Recomposer.State> = MutableStateFlow(Recomposer.State.Inactive)
}

/** MutableStateFlow's compare-and-set; a null [expected] sets [update] whatever the value was. */
fun <T> MutableStateFlow<T>.h(expected: T?, update: T): Boolean =
    if (expected == null) { value = update; true } else compareAndSet(expected, update)
