package pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import signals.ScrollSignal
import kotlin.coroutines.Continuation

/** Spacing of the paged screens' tab rows. */
object ScreenDefaults {
    val spacing: Dp = 8.dp
}

/** A tab tap: the pager and the tab row scroll to [index], and the tab row is told. */
class IndexScrollJob(
    private val listState: LazyListState,
    private val index: Int,
    private val signal: ScrollSignal,
    private val pager: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        signal.send(index)
        pager.animateScrollToPage(index)
        listState.animateScrollToItem(index)
    }
}
