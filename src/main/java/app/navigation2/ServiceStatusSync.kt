/*
 * Collects SyncFlows.events for as long as the caller runs, and hands each value to a
 * SendSearchCoroutine built from the enabled flag and the controller. collectLatest cancels an
 * unfinished handler when a newer event arrives.
 */
package app.navigation2

import androidx.navigation.NavController
import app.notification.SyncFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 同步收集器：监听 [SyncFlows.events]，每个最新值交由 [SendSearchCoroutine] 处理。
 */
internal class ServiceStatusSync(
    private val enabled: Boolean,
    private val navigator: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        SyncFlows.events.collectLatest(SendSearchCoroutine(enabled, navigator))
    }
}
