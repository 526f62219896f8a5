/*
 * Supplies small two-argument functions for Compose and coroutine code: item keys, counters,
 * layout offsets, context folds and lists that capture scroll or pager state. Each call runs only
 * the branch for kind and casts its arguments to the types that branch expects, so a mismatched
 * argument throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.ui4

import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Message
import S0.*

// Groups several independent two-argument lambdas; kind selects the body
class SelectorLambda(
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 return the id of the message or friend passed as second.
            0 -> {
                val message = second as Message
                return message.id
            }
            1 -> {
                val friend = second as Friend
                return friend.id
            }
            2 -> {
                val count = first as Int
                return count + 1
            }
            3 -> {
                val size = first as Int
                // Both sides of the if add zero, so this is always round(size / 2): size 7 gives
                // 4.
                return Math.round((1 + (if ((second as d2.m_2) != d2.m_2.Ltr) 0.0f * -1 else 0.0f)) * ((size + 0) / 2.0f))
            }
            4 -> {
                val size = first as Int
                // The factor is 2 when second is not Ltr and 0 when it is: size 10 gives 10 or 0.
                return Math.round((1 + (if ((second as d2.m_2) != d2.m_2.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            5 -> return (first as androidx.compose.foundation.layout.WindowInsets).getTop(second as d2.c_2)
            6 -> {
                var result = first
                val element = second as kotlin.coroutines.CoroutineContext.Element
                // Elements that are not thread-context elements pass first through unchanged.
                if (element is kotlinx.coroutines.ThreadContextElement<*>) {
                    val count = (first as? Int) ?: 1
                    result = if (count == 0) element else count + 1
                }
                return result
            }
            7 -> {
                var found = first as kotlinx.coroutines.ThreadContextElement<*>?
                val element = second as kotlin.coroutines.CoroutineContext.Element
                // Keeps the first thread-context element seen; later ones are ignored.
                if (found == null) {
                    found = element as? kotlinx.coroutines.ThreadContextElement<*>
                }
                return found
            }
            8 -> return first
            9 -> {
                val state = second as q0.x_2
                // Saves the index and scroll offset of the first visible item so the position can
                // be restored.
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
            10 -> {
                second as Int
                // Every item spans one grid cell.
                return androidx.compose.foundation.lazy.grid.GridItemSpan(1)
            }
            11 -> {
                val state = second as androidx.compose.foundation.lazy.grid.LazyGridState
                return listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
            12 -> {
                val map = (second as androidx.compose.runtime.saveable.SaveableStateRegistry).performSave()
                // An empty save map becomes null.
                return if (map.isEmpty()) null else map
            }
            13 -> {
                val position = (second as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState).scrollPosition
                return listOf(position.indices, position.scrollOffsets)
            }
            14 -> {
                val pagerState = second as u0.b_2
                // The page offset is clamped to -0.5..0.5, so 0.8 is saved as 0.5.
                return listOf(
                    pagerState.currentPage,
                    pagerState.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                    pagerState.pageCount,
                )
            }
            else -> {
                // Saves the scroll offset and whether the orientation is vertical.
                val state = second as androidx.compose.foundation.text.TextFieldScrollerPosition
                return listOf(state.offset, state.orientation == androidx.compose.foundation.gestures.Orientation.Vertical)
            }
        }
    }
}
