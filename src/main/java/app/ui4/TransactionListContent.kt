/*
 * Builds a lazy list's content: a header row and a selector row always come first, then exactly
 * one body. The body is a progress indicator while hasMore is true, an empty-list message when
 * itemsState is empty, or else one row per record, followed by either a GroupMemberContent block
 * or a footer note. As a (LazyListScope) -> Unit, an instance can be passed directly as the
 * content lambda of a lazy list.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * items must hold Strings and isLoading must hold a String; erased generics mean a mismatch shows
 * up only when the value is used, not at the cast.
 */
@Suppress("UNCHECKED_CAST")
class TransactionListContent(
    private val onPageChange: MutableState<*>,
    private val onRefresh: MutableState<*>,
    private val onLoadMore: MutableState<*>,
    private val onRetry: MutableState<*>,
    private val listState: State<*>,
    private val items: List<*>,
    private val isLoading: MutableState<*>,
    private val hasMore: MutableState<Boolean>,
    private val itemsState: MutableState<List<RecordItem>>,
    private val filterA: MutableState<*>,
    private val filterB: MutableState<*>,
    private val showEmpty: MutableState<Boolean>,
    private val pageSize: Int,
    private val title: String,
    private val selectedItem: MutableState<RecordItem?>,
    private val listStyle: MutableIntState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            RecordHeader(onRefresh, onPageChange, onLoadMore, onRetry, listState)
        }
        scope.item {
            SelectorItemBlock(0, items as List<String>, isLoading as MutableState<String>)
        }
        // While hasMore is true only the spinner is emitted, so existing records are hidden until
        // it turns false.
        if (hasMore.value) {
            scope.item {
                CircularProgressIndicator(
                    modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).padding(16.dp),
                    strokeWidth = 2.dp
                )
            }
        } else if (itemsState.value.isEmpty() && !hasMore.value) {
            scope.item {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    Text("禄虏禄煤脳陋脳脢脕脧", color = Color(4283215696), fontSize = 14.sp)
                }
            }
        } else {
            // Keys come from id, so ids must be unique in the list; a repeated key makes the lazy
            // list throw.
            scope.items(itemsState.value, key = { it.id }) { record ->
                RecordRow(record, filterA, filterB)
            }
            // showEmpty takes priority: when true the group block follows the rows and the footer
            // note is skipped.
            if (showEmpty.value) {
                scope.item {
                    // GroupMemberContent is built on each pass and invoked with this item's scope.
                    GroupMemberContent(pageSize, title, itemsState, selectedItem, listStyle, showEmpty)(this)
                }
            } else if (itemsState.value.size >= 20) {
                // The footer note needs at least 20 rows: 19 records show none, 20 show it.
                scope.item {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        Text("脮炉禄脝陆芦脭脷陆枚脝脷脠芦午脢脮陋脜录脟脜", color = Color(4286282601), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
