/*
 * Collects the store's items by wrapping the store in SourceFlow, converting it through
 * StateFlows.toFlow and feeding an ItemCollector built from the same store, callback, host and
 * session.
 */
package app.ui.compose

import app.privacy.PrivacyHost
import app.state.StateFlows
import session.Session
import store.ItemStore

class CollectJob(
    val source: ItemStore,
    val collector: (Any?) -> Any?,
    val host: PrivacyHost,
    val scope: Session,
) {
    suspend operator fun invoke() {
        StateFlows.toFlow(SourceFlow(this.source, 0)).collect(ItemCollector(this.source, this.collector, this.host, this.scope, 0))
    }
}
