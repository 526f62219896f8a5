package app.ui.compose

import flows.ValueFlow
import state.StateCollector

class CollectFlowJob(
    val owner: ScaleOwner,
) {
    // Collection never completes; the job stays suspended until it is cancelled
    suspend fun invoke() {
        // A new holder is made on each run, so separate collections share no state.
        val ref = kotlin.jvm.internal.A_2()
        val source = this.owner.model.flow
        val collector = StateCollector(ref, 3, this.owner)
        ValueFlow.collectAll(source, collector)
    }
}
