/*
 * Scrolls back to offset zero by scrolling by the negated current value; from offset 300 it
 * scrolls by -300f.
 */
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

internal suspend fun ScrollToLatest(scrollState: ScrollState) {
    scrollState.scrollBy((0 - scrollState.value).toFloat())
}
