/*
 * Waits 8000 ms, then cancels the given Deferred if it is still running.
 */
package app.chat

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

internal suspend fun delayedResetCoroutine(timer: Deferred<*>) {
    delay(8000)
    timer.cancel(null)
}
