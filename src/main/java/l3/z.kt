/*
 * Builds the rows of a lazy friend list. Each friend gets a full-width clickable row holding a
 * round avatar loaded from its resolved image URL, a gap and the display name, followed by an
 * indented divider. A tap passes the friend's id, display name and unresolved avatar value to
 * onPick.
 */
package l3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.friend.FriendDisplayName
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.Friend

/** The friend picker's rows (kind 0): avatar and display name; a tap picks the friend as (id, name, avatar). */
class z(private val friends: List<Friend>, private val kind: Int, private val onPick: Function3<Any?, Any?, Any?, Any?>) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by friend id so they keep their state when the list reorders. Lazy list
        // keys must be unique, so two friends with the same id would fail.
        scope.items(friends, key = { it.id }) { friend ->
            val name = FriendDisplayName.of(friend)
            // onPick gets the unresolved avatar value, not the resolved URL that AsyncImage loads.
            Row(
                Modifier.fillMaxWidth().clickable { onPick.invoke(friend.id, name, friend.avatar) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = SessionManager.resolveImageUrl(friend.avatar),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                )
                Spacer(Modifier.width(12.dp))
                Text(name)
            }
            // The 68 dp start padding is the row's 16 dp padding plus the 40 dp avatar and the 12
            // dp gap, so the divider starts under the name.
            HorizontalDivider(Modifier.padding(start = 68.dp))
        }
    }
}
