/*
 * Serves as the body lambda of a box scope and renders a full-size PullRefreshBox with bottom
 * padding. The box gets a RedPacketListContent built from the tab's inputs and its many state
 * holders. That content object is kept in the composer's remembered slot and rebuilt only when one
 * of the compared inputs changes. The same state holders are therefore handed to the content on
 * every recomposition.
 */
package app.ui4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.layout.BoxScope
import app.layout.PaddingValues
import app.layout.SizeModifiers
import app.list.ItemStore
import app.snapshot.StateList
import app.state.Composer
import app.state.ComposerEmpty
import app.state.MutableIntState
import app.state.MutableState
import app.state.SnapshotState
import app.ui.PullRefreshBox
import com.belleno.app.data.model.User
import app.state.*

internal class PullRefreshContent(
    private val refreshState: ItemStore,
    private val tabName: String,
    private val tabId: String,
    private val items: List<*>,
    private val scope: CoroutineScope,
    private val source: String,
    private val user: User?,
    private val onRefresh: Function1<*, *>,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val emptyState: MutableState<String?>,
    private val refreshingState: MutableState<Boolean>,
    private val pagerState: SnapshotState,
    private val selectedState: MutableState<Int?>,
    private val searchState: MutableState<String>,
    private val sortState: MutableState<String?>,
    private val filterState: MutableState<String?>,
    private val sheetState: MutableState<Boolean>,
    private val dialogState: MutableState<Any?>,
    private val lazyListState: StateList,
    private val pageState: MutableState<Int>,
    private val totalState: MutableState<Int>,
    private val messageState: MutableState<String?>,
    private val countState: MutableState<Int>,
    private val limitState: MutableState<Int>,
    private val hasMoreState: MutableState<Boolean>,
    private val loadingMoreState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val progressState: MutableState<Int>,
    private val indexState: MutableIntState,
    private val footerState: MutableState<String>,
) : Function3<BoxScope, Composer, Int, Unit> {
    // The mask n carries the caller's change flags; the body either skips entirely or rebuilds the
    // remembered content and emits the box.
    override fun invoke(boxScope: BoxScope, composer: Composer, n: Int) {
        // The body is skipped only when bit 0 is clear, bit 4 is set and the composer is skipping.
        // For example, n = 16 gives 16 & 0x11 = 16, so it may skip, while n = 17 gives 17, so it
        // always recomposes.
        if ((n and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = SizeModifiers.fillMaxSize
            // 底部留出 80 的内边距（最后一个参数为默认参数掩码）
            val contentPadding = PaddingValues.create(0.0f, 0.0f, 0.0f, 80, 7)
            // The fixed key identifies this replaceable group, so the remembered slot read below
            // belongs to it.
            composer.startReplaceableGroup(-1087610509)
            // Plain values are compared with changed, while scope and context are compared by
            // instance. The state holders are not compared at all, so changing only their values
            // never rebuilds the content.
            val inputsChanged: Boolean = composer.changed(tabName) or composer.changed(tabId) or composer.changed(items) or composer.changedInstance(scope) or composer.changed(source) or composer.changed(user) or composer.changed(onRefresh as Any?) or composer.changedInstance(context)
            var remembered: Any? = composer.rememberedValue()
            // The sentinel marks the first composition, when nothing has been remembered yet.
            if (inputsChanged || remembered === ComposerEmpty.value) {
                remembered = RedPacketListContent(
                    tabName,
                    tabId,
                    loadingState,
                    errorState,
                    emptyState,
                    refreshingState,
                    pagerState,
                    selectedState,
                    items,
                    searchState,
                    scope,
                    sortState,
                    filterState,
                    sheetState,
                    dialogState,
                    source,
                    lazyListState,
                    user,
                    onRefresh,
                    pageState,
                    totalState,
                    messageState,
                    countState,
                    limitState,
                    hasMoreState,
                    loadingMoreState,
                    busyState,
                    context,
                    progressState,
                    indexState,
                    footerState
                )
                // Storing the new object lets later recompositions with unchanged inputs reuse it
                // instead of allocating again.
                composer.updateRememberedValue(remembered)
            }
            val content = remembered as Function1<*, *>
            // Ends the group opened above before the box is emitted, so starts and ends stay
            // paired.
            composer.endReplaceableGroup()
            // Hands the box the remembered content along with fixed literal arguments and the
            // current composer.
            PullRefreshBox(
                modifier,
                refreshState,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                content,
                composer,
                390,
                504
            )
        }
    }
}
