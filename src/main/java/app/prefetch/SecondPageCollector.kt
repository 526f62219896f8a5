/*
 * Collects every PageRepository.updates emission through PageItemCollector variant 1, which
 * receives a new empty list and the state to write. Each invoke starts from an empty list, so a
 * restarted collection does not keep earlier items.
 */
package app.prefetch

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * 第二页数据采集器
 *
 * 收集 [PageRepository.updates]，由 [PageItemCollector]（变体 1）
 * 把数据汇总到新建的列表并写入 [scope]。
 */
internal class SecondPageCollector(
    private val repository: PageRepository,
    private val scope: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val list = ArrayList<Any?>()
        repository.updates.collect(PageItemCollector(list, scope, 1))
    }
}
