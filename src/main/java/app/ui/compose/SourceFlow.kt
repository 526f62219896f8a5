package app.ui.compose

import store.ItemStore

/** Reads the store's current items for a snapshotFlow (kind 0: a copy of the list). */
class SourceFlow(val source: ItemStore, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.items.toList()
}
