package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A list row's entrance: shown after a pause that grows with its [position], so rows come in one after another. */
class DelayedVisibilityTrigger(private val position: Int, private val visible: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(position.coerceAtMost(10) * 40L)
        visible.value = true
    }
}
