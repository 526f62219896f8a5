/*
 * Counts uptime seconds into a shared int state, but only while the status given at construction
 * is "connected"; any other status returns at once.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal class ConnectionPoller(
    private val status: String,
    private val uptimeState: MutableIntState
) {
    suspend operator fun invoke() {
        if (status == "connected") {
            while (true) {
                // The loop ends only when the calling coroutine is cancelled at this cancellable
                // delay; after three seconds a value of 0 reads 3.
                delay(1000L)
                uptimeState.intValue = uptimeState.intValue + 1
            }
        }
    }
}
