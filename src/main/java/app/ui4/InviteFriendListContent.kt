package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The invite page's friend list (FriendsScreenKt, kind 2): one row a friend, checked while selected; a tap flips it
 * (ActionLambda). FriendsScreenKt names it app.ui4.FriendListContent, which the contacts tab's list (another file) holds.
 */
class InviteFriendListContent(
    private val friends: List<Any?>,
    private val selected: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        list.items(friends as List<InvitableFriend>, key = { it.id }) { friend ->
            val checked = friend.id in (selected.value as Set<Int>)
            val toggle = ActionLambda(friend, 1, selected)
            Row(Modifier.fillMaxWidth().clickable { toggle() }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked, { toggle() })
                Text(friend.name, fontSize = 16.sp)
            }
        }
    }
}
