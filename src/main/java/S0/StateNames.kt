// S0's snapshot-state names: c0_2 and k0_2 stand for androidx.compose.runtime.MutableIntState (SnapshotMutableIntStateImpl),
// b0_2 and j0_2 for MutableFloatState, l0_2 for MutableLongState, i0_2 for MutableDoubleState, k1_2 for State, n0_2 for MutableState
// (ParcelableSnapshotMutableState), K_2 for DisposableEffectScope. In Kotlin they are typealiases of the real types; the
// extensions hand the obfuscated getters and setters (e, f) on to the real ones.
package S0

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias c0_2 = MutableIntState
typealias k0_2 = MutableIntState
typealias b0_2 = MutableFloatState
typealias j0_2 = MutableFloatState
typealias l0_2 = MutableLongState
typealias i0_2 = androidx.compose.runtime.MutableDoubleState
typealias k1_2 = State<Any?>
typealias n0_2 = MutableState<Any?>
typealias K_2 = DisposableEffectScope

// f_2: the type of a remembered slot's value as the code holds it next to Composer.Empty (S0.n_2.a).
typealias f_2 = Any

fun IntState.e(): Int = intValue
fun MutableIntState.f(value: Int) {
    intValue = value
}
fun FloatState.e(): Float = floatValue
fun MutableFloatState.f(value: Float) {
    floatValue = value
}
fun androidx.compose.runtime.LongState.e(): Long = longValue
