package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belleno.app.data.model.Friend

/**
 * A contact list's item body (app/ui4 FriendListContent), by kind: 2 the row of friends in [data] (an ArrayList,
 * SelectedFriendsRow), 3 one friend's row (FriendItem); a tap hands the friend to [onClick].
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda2(private val data: Any, private val kind: Int, private val onClick: (Any) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            2 -> scope.SelectedFriendsRow(data as ArrayList<Friend>, onClick)
            else -> scope.FriendItem(data as Friend, onClick)
        }
    }
}
