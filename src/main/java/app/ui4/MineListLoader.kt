/*
 * When cache.f returns a non-empty list for rawJson's value, that list is shown and loading is
 * turned off at once. Otherwise the list starts empty. Both paths then call
 * MusicShareUi.startLoading, and when the value is "mine" they also launch ChannelStatsLoader with
 * tabKey.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.cache.TabListCache
import app.ui.MusicShareUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun mineListLoader(
    rawJson: MutableState<Any?>,
    items: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    coroutineScope: CoroutineScope,
    tabKey: MutableState<Any?>,
) {
    val cache = TabListCache.cache
    val parsed = cache.f(rawJson.value as String?) as List<Any?>?
    if (parsed != null && parsed.isNotEmpty()) {
        items.value = parsed
        loadingState.value = false
        MusicShareUi.startLoading(items, coroutineScope, loadingState, rawJson)
        if (rawJson.value == "mine") coroutineScope.launch(block = ChannelStatsLoader(tabKey))
    } else {
        // On this path loadingState is left as it is, so it stays on until something else clears
        // it.
        items.value = emptyList<Any?>()
        MusicShareUi.startLoading(items, coroutineScope, loadingState, rawJson)
        if (rawJson.value == "mine") coroutineScope.launch(block = ChannelStatsLoader(tabKey))
    }
}
