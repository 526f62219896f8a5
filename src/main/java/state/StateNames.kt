// state.ValueHolder stands for androidx.compose.runtime.MutableState, IntHolder for MutableIntState, EffectDisposeScope for
// DisposableEffectScope: typealiases of the real types.
package state

typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>
typealias IntHolder = androidx.compose.runtime.MutableIntState
typealias EffectDisposeScope = androidx.compose.runtime.DisposableEffectScope
