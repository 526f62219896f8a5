package app.ui.compose

import app.privacy.PrivacyHost
import kotlinx.coroutines.flow.FlowCollector
import session.Session
import store.ItemStore

/** Hands each value the store's flow emits to the collector (kind 0). */
class ItemCollector(
    val source: ItemStore,
    val collector: (Any?) -> Any?,
    val host: PrivacyHost,
    val scope: Session,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector(value)
    }
}
