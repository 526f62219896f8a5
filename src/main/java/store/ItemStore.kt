package store

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** A list of items kept as snapshot state, so a snapshotFlow over it sees each change. */
class ItemStore {
    val items: SnapshotStateList<Any?> = mutableStateListOf()
}
