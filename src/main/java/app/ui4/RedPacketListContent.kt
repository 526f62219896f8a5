/*
 * Fills a lazy list for one red-packet tab from its states, in a fixed order: first-load spinner,
 * error, empty text, one row and divider per packet, then a footer. invoke reads only the loading,
 * refreshing, error, empty, more-loading, has-more and footer states plus the items. A tap writes
 * back only through the selection state. Because the list is rebuilt from these values on each
 * call, flipping any of them changes which header and footer items appear.
 */
@file:Suppress("UNUSED_PARAMETER")

package app.ui4

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.snapshot.StateList
import app.state.SnapshotState
import com.belleno.app.data.model.RedPacketDetail
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

/**
 * The red-packet list of a tab (PullRefreshContent's list content): a loader during the first load, the error, the
 * empty text, one row a packet (sender, message, amount, time; a tap selects the packet's id), then the footer (a loader
 * while more loads, else the footer text while more remain). The other states travel with it for the rows' callers.
 */
class RedPacketListContent(
    private val tabName: String, private val tabId: String, private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>, private val emptyState: MutableState<String?>,
    private val refreshingState: MutableState<Boolean>, private val pagerState: SnapshotState,
    private val selectedState: MutableState<Int?>, private val items: List<*>, private val searchState: MutableState<String>,
    private val scope: CoroutineScope, private val sortState: MutableState<String?>, private val filterState: MutableState<String?>,
    private val sheetState: MutableState<Boolean>, private val dialogState: MutableState<Any?>, private val source: String,
    private val lazyListState: StateList, private val user: User?, private val onRefresh: Function1<*, *>,
    private val pageState: MutableState<Int>, private val totalState: MutableState<Int>, private val messageState: MutableState<String?>,
    private val countState: MutableState<Int>, private val limitState: MutableState<Int>, private val hasMoreState: MutableState<Boolean>,
    private val loadingMoreState: MutableState<Boolean>, private val busyState: MutableState<Boolean>, private val context: Context,
    private val progressState: MutableState<Int>, private val indexState: MutableIntState, private val footerState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The spinner needs all three, e.g. loading true, not refreshing, no items; during a
        // refresh or with items already shown it is left out.
        if (loadingState.value && !refreshingState.value && items.isEmpty()) {
            scope.item { Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        }
        // The error item does not depend on the other states, so the error and the empty text can
        // show together.
        errorState.value?.let { error -> scope.item { Text(error, color = Color(0xFFEF4444), fontSize = 13.sp, modifier = Modifier.padding(16.dp)) } }
        // The empty text waits until loading ends; a null empty message still adds a blank item.
        if (items.isEmpty() && !loadingState.value) {
            scope.item { Text(emptyState.value ?: "", color = Color.Gray, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().padding(24.dp)) }
        }
        // Items are untyped; each is cast to RedPacketDetail, and any other element type throws
        // while the row composes.
        scope.items(items) { item ->
            val packet = item as RedPacketDetail
            // Only the packet's id is stored, not the packet.
            Column(Modifier.fillMaxWidth().clickable { selectedState.value = packet.id }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                Text(packet.sender?.nickname ?: "", fontSize = 15.sp)
                packet.message?.let { Text(it, fontSize = 13.sp, color = Color.Gray) }
                // Two decimals, e.g. a totalAmount of 5.0 shows as ¥5.00.
                Text("¥%.2f".format(packet.totalAmount), fontSize = 15.sp, color = Color(0xFFEF4444))
                Text(packet.createdAt ?: "", fontSize = 12.sp, color = Color.Gray)
            }
            // Emitted inside each item, so the last row also gets a divider.
            HorizontalDivider(color = Color(0xFFF3F4F6))
        }
        // Loading more takes precedence over the footer text; with neither loading nor more pages
        // the list just ends.
        if (loadingMoreState.value) {
            scope.item { Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        } else if (hasMoreState.value) {
            scope.item { Text(footerState.value, color = Color.Gray, fontSize = 12.sp, modifier = Modifier.fillMaxWidth().padding(12.dp)) }
        }
    }
}
