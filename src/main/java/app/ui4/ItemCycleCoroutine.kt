package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The cycle LaunchFlagCoroutine starts once it has set [running]: while [running] holds true, every three seconds the
 * next of [items] becomes current ([index], from the last back to the first) and [current] takes it.
 */
class ItemCycleCoroutine(
    private val items: List<*>,
    private val index: MutableIntState,
    private val current: MutableState<Any?>,
    private val running: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (running.value && items.isNotEmpty()) {
            delay(3000)
            index.intValue = (index.intValue + 1) % items.size
            current.value = items[index.intValue]
        }
    }
}
