/*
 * Wraps either an upstream flow or a flow-builder block as one Flow, with kind choosing which.
 * Kinds 0 to 2 collect the upstream through LifecycleGatedCollector, so only
 * Lifecycle.State.RESUMED reaches the collector, while the block constructor fixes kind 3.
 */
@file:Suppress("UNCHECKED_CAST")

package app.navigation2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Class: FlowCollectorAdapter

class FlowCollectorAdapter private constructor(
    val kind: Int,
    val source: Any
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, kind: Int) : this(kind, upstream)

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(3, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (source as Flow<Any?>).collect(LifecycleGatedCollector(collector, 0))
            }
            1 -> {
                (source as Flow<Any?>).collect(LifecycleGatedCollector(collector, 1))
            }
            // The gated wrapper gets kind 6, but its emit never reads kind, so filtering matches
            // kinds 0 and 1.
            2 -> {
                (source as Flow<Any?>).collect(LifecycleGatedCollector(collector, 6))
            }
            else -> {
                // plain flow builder: the block runs against a safe collector
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        }
    }
}
