// app.runtime.MutationPolicy stands for androidx.compose.runtime.SnapshotMutationPolicy, StateValue for MutableState, and
// SnapshotState(value, policy) for the snapshot state that mutableStateOf(value, policy) makes.
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

typealias MutationPolicy<T> = SnapshotMutationPolicy<T>
typealias StateValue = MutableState<Any?>

fun <T> SnapshotState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

/** ActionHolder: a holder of an optional callback that the snapshot observer runs when the values it read change. */
class ActionHolder(@JvmField var action: (() -> Unit)?)
