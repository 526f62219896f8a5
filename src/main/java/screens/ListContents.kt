package screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.friend.FriendDisplayName
import com.belleno.app.data.model.Friend

// The item rows of the lazy lists app.chat.ui.UiActionDispatcher builds (kinds 17, 18, 19, 28 and the search list).

/** The text a row shows for an item: a friend's display name, otherwise the item itself. */
private fun rowText(item: Any?): String = if (item is Friend) FriendDisplayName.of(item) else item.toString()

@Composable
private fun ItemRow(item: Any?, modifier: Modifier) {
    Text(rowText(item), modifier.fillMaxWidth().padding(16.dp, 12.dp), fontSize = 15.sp)
}

/**
 * The rows of a list: kind 0 taps run [first] with the item ([second] is the list's coroutine scope); kind 3 taps run
 * [first] and long presses [second]; kind 5 ([first] the selected item's state) taps select the item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemContent(items: List<*>, first: Any?, second: Any?, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    when (kind) {
        3 -> ItemRow(item, Modifier.combinedClickable(onLongClick = { (second as (Any?) -> Unit)(item) }) { (first as (Any?) -> Unit)(item) })
        5 -> {
            val selected = first as MutableState<Any?>
            val background = if (selected.value == item) Color(0x14000000) else Color.Transparent
            ItemRow(item, Modifier.background(background).clickable { selected.value = item })
        }
        else -> ItemRow(item, Modifier.clickable { (first as (Any?) -> Unit)(item) })
    }
}

/** The rows of a list whose taps run [onClick] with the item. */
@Suppress("UNUSED_PARAMETER")
fun ListItemContent(items: List<*>, onClick: (Any?) -> Unit, onAction: () -> Unit, source: List<*>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ItemRow(item, Modifier.clickable { onClick(item) })
}

/** The rows of one section of the grouped list. */
@Suppress("UNUSED_PARAMETER")
fun SectionItemContent(entries: List<*>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ItemRow(entries[index], Modifier)
}

/** The rows of the flat search result list. */
@Suppress("UNUSED_PARAMETER")
fun SearchItemContent(kind: Int, results: List<*>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ItemRow(results[index], Modifier)
}

/** Each row's type for the lazy list: all rows of a list share one layout. */
@Suppress("UNUSED_PARAMETER")
fun ContentTypeOf(items: List<*>, kind: Int): (Int) -> Any? = { "row" }

@Suppress("UNUSED_PARAMETER")
fun IndexedContentType(items: List<*>, kind: Int): (Int) -> Any? = { "row" }

@Suppress("UNUSED_PARAMETER")
fun SearchContentType(kind: Int, results: List<*>): (Int) -> Any? = { "row" }

/** The grouped list's sections: the letters A to Z, then "#". */
object SectionKeys {
    @JvmField
    val ordered: List<String> = ('A'..'Z').map { it.toString() } + "#"
}

/** The space under the last row of a list. */
object ListSingletons {
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

object ColumnSingletons {
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
