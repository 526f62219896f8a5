@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
// e1 (androidx.compose.runtime.snapshots), SnapshotStateMap's members as app.ui4.ItemLambda reads them: B its entries,
// c() its readable state record and that record's c the map it holds.
package e1

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateMap.StateMapStateRecord

val <K, V> SnapshotStateMap<K, V>.B: MutableSet<MutableMap.MutableEntry<K, V>> get() = entries

fun <K, V> SnapshotStateMap<K, V>.c(): StateMapStateRecord<K, V> = readable

val <K, V> StateMapStateRecord<K, V>.c: Map<K, V> get() = map
