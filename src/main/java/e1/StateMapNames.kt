@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
// e1 (androidx.compose.runtime.snapshots), SnapshotStateMap's members as app.ui4.ItemLambda reads them: B its entries,
// c() its readable state record and that record's c the map it holds.
package e1

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateMap.StateMapStateRecord

val <K, V> SnapshotStateMap<K, V>.B: MutableSet<MutableMap.MutableEntry<K, V>> get() = entries

fun <K, V> SnapshotStateMap<K, V>.c(): StateMapRecord<K, V> = StateMapRecord(readable.map)

/** A SnapshotStateMap's readable state record as its readers see it: c the map it holds (a member, so no other `c` competes). */
class StateMapRecord<K, V>(@JvmField val c: Map<K, V>)
