/*
 * Acts as a shared callback that writes into one MutableState, and caseId picks what each call
 * does. Most cases cast the argument to a String, Boolean or Uri and store it, some after
 * filtering the text or checking its length. Other cases treat the argument as a lazy list or grid
 * scope and emit items, or they create a video renderer or post a track update. Any caseId outside
 * 0 to 28 falls to the grid branch. Every branch returns Unit except case 20, which returns the
 * renderer it creates.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.state.ItemProvider
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.VideoUserProfile
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class StateUpdater3(
    private val state: MutableState<Any?>,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Keeps only digits and then the first 11, so "a1b2-3" stores "123" and
                // "123456789012" stores "12345678901".
                val text = (p1 as String).filter { c: Char -> c.isDigit() }
                this.state.value = text.take(11)
            }
            1 -> {
                this.state.value = (p1 as Boolean)
            }
            2 -> {
                val text = p1 as String
                // Input longer than 6 characters is dropped whole rather than cut, so the previous
                // value stays. Cases 6 and 8 work the same way.
                if (text.length <= 6) this.state.value = text
            }
            3 -> {
                this.state.value = (p1 as String)
            }
            4 -> {
                this.state.value = (p1 as String)
            }
            5 -> {
                this.state.value = (p1 as String)
            }
            6 -> {
                val text = p1 as String
                if (text.length <= 6) this.state.value = text
            }
            7 -> {
                this.state.value = (p1 as String)
            }
            8 -> {
                val text = p1 as String
                if (text.length <= 6) this.state.value = text
            }
            9 -> {
                this.state.value = (p1 as String)
            }
            10 -> {
                this.state.value = (p1 as String)
            }
            11 -> {
                this.state.value = (p1 as String)
            }
            12 -> {
                val scope = p1 as LazyListScope
                val list = this.state.value as List<*>
                // The key is null, so rows are identified by index, and the ListIndexLambda fills
                // the contentType slot of items.
                val identityKey = ListIndexLambda(list, 20)
                scope.items(list.size, null, identityKey, itemContentOf(LazyItemContent(list, 7)))
            }
            13 -> {
                this.state.value = (p1 as String)
            }
            14 -> {
                this.state.value = (p1 as String)
            }
            15 -> {
                val text = p1 as String
                // Edits that would exceed 100 characters are ignored and the old text stays.
                if (text.length <= 100) this.state.value = text
            }
            16 -> {
                val scope = p1 as LazyListScope
                val tabs = SignatureTags.tags
                val identityKey = ListIndexLambda(tabs, 23)
                scope.items(tabs.size, null, identityKey, itemContentOf(ItemRenderer2(tabs, this.state, 11)))
            }
            17 -> {
                // Strips everything except digits and points first, so "a1,2.5" becomes "12.5"
                // before the checks.
                val intro = (p1 as String).filter { c: Char -> c.isDigit() || c == '.' }
                // At most one decimal point and at most two digits after it
                if (intro.count { c: Char -> c == '.' } <= 1) {
                    val decimalIndex = intro.indexOf('.')
                    // For "12.345" the point is at index 2 and 6-2-1 = 3 digits follow, so the
                    // input is rejected. "12.34" leaves 2 and is stored. With no point the index
                    // is -1, which always passes.
                    if (decimalIndex < 0 || intro.length - decimalIndex - 1 <= 2) this.state.value = intro
                }
            }
            18 -> {
                this.state.value = (p1 as String)
            }
            19 -> {
                this.state.value = (p1 as String)
            }
            20 -> {
                // The renderer is both stored in state and returned, so the caller gets the same
                // instance that the state holds.
                val renderer = SurfaceViewRenderer(p1 as Context)
                this.state.value = renderer
                return renderer
            }
            21 -> {
                val track = p1 as VideoTrack
                // Posting through a main-looper Handler moves the state update onto the main
                // thread, whichever thread delivered the track.
                Handler(Looper.getMainLooper()).post(VideoTrackUpdater(this.state, 9, track))
            }
            22 -> {
                this.state.value = (p1 as String)
            }
            23 -> {
                val scope = p1 as LazyListScope
                val list = this.state.value as List<*>
                val callback = MultiCallback(7)
                // Unlike the other list cases, this one passes a key function built by
                // ItemProvider, so rows are not identified only by position.
                val key = ItemProvider(callback, 24, list)
                val contentType = ListIndexLambda(list, 25)
                scope.items(list.size, key, contentType, itemContentOf(LazyItemContent(list, 8)))
            }
            24 -> {
                this.state.value = (p1 as String)
            }
            25 -> {
                // A null argument passes the cast and clears the stored Uri.
                this.state.value = (p1 as Uri?)
            }
            26 -> {
                this.state.value = (p1 as String)
            }
            27 -> {
                this.state.value = (p1 as String)
            }
            28 -> {
                val scope = p1 as LazyListScope
                val tabs = listOf("日常", "搞笑", "美食", "游戏", "音乐", "舞蹈", "旅行", "知识", "运动", "科技")
                val key = ListIndexLambda(tabs, 28)
                // ItemRenderer2 gets the state along with the ten fixed labels, which are rebuilt
                // on every call.
                scope.items(tabs.size, null, key, itemContentOf(ItemRenderer2(tabs, this.state, 12)))
            }
            else -> {
                // Reached for case 29 and for any caseId not listed above.
                val scope = p1 as LazyGridScope
                val profile = this.state.value as VideoUserProfile
                val videos = profile.videos
                val key = ListIndexLambda(videos, 29)
                // LazyGridScope.items has an extra span parameter, so the two nulls are key and
                // span, and ListIndexLambda is the contentType.
                scope.items(videos.size, null, null, key, itemContentOf(LazyItemContent(videos, 10)))
            }
        }
        return Unit
    }
}
