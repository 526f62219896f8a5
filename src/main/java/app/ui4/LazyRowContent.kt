package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The item content of a pick list (LazyListContent2's kinds, StateUpdateHandler, StickerRowContent): the entry at the
 * index as its text, marked while it is the one [selected] holds; a tap selects it. [kind] numbers the lists that
 * share this content.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LazyRowContent(items: List<*>, selected: MutableState<*>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val chosen = selected.value == item
    Text(
        item.toString(),
        fontSize = 15.sp,
        color = if (chosen) Color(0xFF07C160) else Color.Unspecified,
        modifier = Modifier.fillMaxWidth()
            .background(if (chosen) Color(0xFFF0FFF5) else Color.Transparent)
            .clickable { (selected as MutableState<Any?>).value = item }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
