package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Loads the signed-in user's channel stats (following, fans) into [stats], for the "mine" tab. */
class ChannelStatsLoader(private val stats: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = fetchChannelStats(stats as MutableState<Pair<Int, Int>?>)
}
