/*
 * Waits 200 ms after non-empty text, then calls f with count minus one, or with 0 when count is
 * below 1.
 */
package app.ui4

import kotlinx.coroutines.delay
import q0.x_2
import q0.*

private suspend fun scrollToBottomDelayed(text: String, listController: x_2) {
    if (text.isEmpty()) return
    delay(200)
    val count = listController.h().n
    val last = (if (count < 1) 1 else count) - 1
    listController.f(last)
}
