package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stands for kotlinx.coroutines.flow's collect: collectAll hands every value of [flow] to [collector]. */
object ValueFlow {
    @JvmStatic
    suspend fun <T> collectAll(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}
