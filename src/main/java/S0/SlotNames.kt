// S0.J0_2 stands for the runtime's RememberObserverHolder (`a` the observer it wraps), S0.S0_2.c for the slot table's
// data anchor of a group (where its slots start: the fifth int of the group's five), S0.z0_2 for a callback.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package S0

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.RememberObserverHolder

typealias J0_2 = RememberObserverHolder

val RememberObserverHolder.a: RememberObserver get() = wrapped

object S0_2 {
    @JvmStatic
    fun c(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}

typealias z0_2 = () -> Unit
