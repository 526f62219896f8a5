/*
 * Waits three seconds and then nulls a string state; a state that is already null is left alone.
 */
package app.ui4

class ClearAfterDelayCoroutine(private val target: androidx.compose.runtime.MutableState<String?>) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (target.value != null) {
            kotlinx.coroutines.delay(3000)
            target.value = null
        }
    }
}
