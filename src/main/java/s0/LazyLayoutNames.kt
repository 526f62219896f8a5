@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
// s0 (androidx.compose.foundation.lazy.layout), the names app.ui4.ItemLambda reads: G_2 a lazy layout's nearest range
// state, seen as the State<IntRange> it is (LazyLayoutNearestRangeState); Z_2 the LazySaveableStateHolder that
// LazySaveableStateHolderProvider remembers (kind 17): over the parent registry and the restored values, wrapping
// the given SaveableStateHolder.
package s0

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias G_2 = State<IntRange>

@Suppress("UNCHECKED_CAST")
fun Z_2(parentRegistry: SaveableStateRegistry, restoredValues: Map<*, *>, wrappedHolder: SaveableStateHolder): Any =
    LazySaveableStateHolder(parentRegistry, restoredValues as Map<String, List<Any?>>).apply { this.wrappedHolder = wrappedHolder }
