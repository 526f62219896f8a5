/*
 * Shows a group card's two text lines inside a column slot. The pager or card that owns the slot
 * calls invoke, which hands the composer to drawWith with GroupCardText. GroupCardText reads
 * selected.value during composition, so the friend count follows the selection as it changes.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** The invite page's group card (kind 0): the group's name and how many friends are chosen. */
class SearchContent(
    private val groupName: String,
    private val selected: MutableState<Any?>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) { GroupCardText(groupName, selected) }
}

@Composable
private fun GroupCardText(groupName: String, selected: MutableState<Any?>) {
    Text(groupName, fontSize = 16.sp, modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp))
    // selected must hold a Set, and the count is its size: a set of 3 friends reads 已选择 3 位好友. Any
    // other value fails the cast.
    Text("已选择 " + (selected.value as Set<*>).size + " 位好友", fontSize = 13.sp, color = Color.Gray,
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp))
}
