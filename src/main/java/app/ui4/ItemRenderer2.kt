package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.navigation2.drawWith

/**
 * One row of a list kept in [state] (the list is [items], the state's value when the rows were built).
 * Kind 3 (InputHandler 24): the item's text with a remove button that drops that row from the state's list; kinds 11
 * and 12 (StateUpdater3): the item as a selectable chip.
 */
class ItemRenderer2(private val items: List<*>, private val state: MutableState<Any?>, private val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = drawWith(composer) {
        val item = items[index]
        // Kinds 11 (the signature page's ready-made signatures, SignatureTags.tags) and 12 (the video categories), from
        // StateUpdater3: the item as a chip, marked while the state holds it; tapping it puts it in the state.
        if (kind == 11 || kind == 12) {
            androidx.compose.material3.FilterChip(selected = state.value == item, onClick = { state.value = item }, label = { Text(item.toString()) })
            return@drawWith
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.toString())
            IconButton(onClick = { state.value = items.filterIndexed { i, _ -> i != index } }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
