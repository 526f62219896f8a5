package app.action

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui4.PhoneContact
import com.belleno.app.data.model.ShopCategory

/**
 * A row's tap in app/ui3 FriendListContent, by kind: 7 ticks or unticks a phone contact (its id in the selected set of
 * [state]); 14 makes a shop category the selected one (its id in the MutableIntState [state]).
 */
class ClickLambda(private val item: Any?, private val kind: Int, private val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                val selected = state as MutableState<Set<Int>>
                val id = (item as PhoneContact).id
                selected.value = if (id in selected.value) selected.value - id else selected.value + id
            }
            14 -> (state as MutableIntState).intValue = (item as ShopCategory).id
        }
    }
}
