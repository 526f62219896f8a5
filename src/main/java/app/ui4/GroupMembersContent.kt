/*
 * Renders a card body as one text line per entry, marking entries that are also in the selection.
 * The class implements Function3 of ColumnScope, Composer and Int, so an instance can stand where
 * column content is expected. When invoked, it emits its lines through drawWith using the composer
 * it is handed, in the order of items.
 */
package app.ui4

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

/**
 * The group members card's body (PhotoListContent): one line per member of [items], its nickname, with a tick
 * when [selectedItems] holds it.
 */
class GroupMembersContent(
    val items: List<*>,
    val selectedItems: ArrayList<*>,
    val permissionLauncher: ActivityResultLauncher<*>,
    val pendingState: MutableState<*>,
    val photoState: MutableState<*>,
    val captureState: MutableState<*>,
    val uploadState: MutableState<*>,
    val importState: MutableState<*>,
    val user: User,
    val scope: CoroutineScope,
    val context: Context,
    val index: Int,
    val dialogState: MutableState<*>,
    val menuState: MutableState<*>,
    val sheetState: MutableState<*>,
    val confirmState: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The lines are emitted into the caller's composition through drawWith with the composer
     * passed here. An empty items list emits nothing.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) {
        for (item in items) {
            // A User with a nickname shows that nickname. A User whose nickname is null shows its
            // id as text, so id 42 gives "42". Any other item shows its toString().
            val name = (item as? User)?.let { it.nickname ?: it.id.toString() } ?: item.toString()
            // The selection check uses the list's contains, so an entry counts as selected when it
            // is equal to one in selectedItems, not only when it is the same object. A selected
            // entry is shown with a "✓ " prefix.
            Text(if (item in selectedItems) "✓ $name" else name, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), fontSize = 15.sp)
        }
    }
}
