/*
 * Renders one row of a lazy list by index, with itemType choosing the row kind. The private
 * constructor keeps untyped slots, and each branch of invoke casts them back. handler, scope and
 * selectedUserIndex therefore mean different things for each row kind.
 */
package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.cardContainerColor
import app.ui.FavoriteItemCard
import app.ui3.DispatchAction
import com.belleno.app.data.model.FavoriteItem
import com.belleno.app.data.model.PaymentNotificationItem
import com.belleno.app.data.model.ShopCartItem
import kotlinx.coroutines.CoroutineScope

// 列表行：itemType 0 为收藏，1 为支付通知，其余为购物车
class ItemRowContent private constructor(
    private val itemType: Int,
    private val items: List<*>,
    private val handler: Any?,
    private val scope: Any?,
    private val selectedUserIndex: Any?
) {
    /**
     * The caller supplies itemType. For type 1, scope must be a () -> Unit and selectedUserIndex a
     * List, or the casts in invoke throw.
     */
    constructor(
        items: List<*>,
        handler: Function1<*, *>,
        scope: Any?,
        selectedUserIndex: Any?,
        itemType: Int
    ) : this(itemType, items, handler, scope, selectedUserIndex)

    /**
     * This constructor fixes type 2 and stores secondState in the handler slot. UserCardContent
     * therefore receives selectedUserIndex before secondState.
     */
    constructor(
        items: List<*>,
        scope: CoroutineScope,
        selectedUserIndex: MutableState<*>,
        secondState: MutableState<*>
    ) : this(2, items, secondState, scope, selectedUserIndex)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        when (itemType) {
            0 -> {
                val item = items[index] as FavoriteItem
                val coroutineScope = scope as CoroutineScope
                // Keyed on scope and item, so the dispatcher is rebuilt only when either changes.
                val actionDispatcher = remember(coroutineScope, item) {
                    DispatchAction(coroutineScope, item, selectedUserIndex as MutableState<*>, 2)
                }
                FavoriteItemCard(item, handler as (FavoriteItem) -> Unit, actionDispatcher)
            }
            1 -> {
                val item = items[index] as PaymentNotificationItem
                val onItemClick = handler as Function1<*, *>
                val onDismiss = scope as () -> Unit
                val boxScope = remember(onItemClick, onDismiss, item) {
                    DispatchAction(onItemClick, onDismiss, item, 6)
                }
                PaymentNotificationRow(item, false, boxScope)
                // 最后一项下方不画分隔线
                if (item != (selectedUserIndex as List<*>).lastOrNull()) {
                    // The check uses equals against lastOrNull; an empty selectedUserIndex gives
                    // null, so every row gets a divider.
                    Divider(
                        modifier = Modifier.padding(start = 74.dp),
                        thickness = 0.5.dp,
                        color = Color(0xFFEEEEEE)
                    )
                }
            }
            else -> {
                val item = items[index] as ShopCartItem
                // An Int argument means percent, so the corners are 12% of the card's smaller
                // side.
                val rowArrangement = RoundedCornerShape(12)
                val verticalAlignment = CardDefaults.cardColors(containerColor = cardContainerColor())
                val firstState = handler as MutableState<*>
                val secondState = selectedUserIndex as MutableState<*>
                val coroutineScope = scope as CoroutineScope
                val rowContent = UserCardContent(item, coroutineScope, secondState, firstState, 9)
                Card(
                    shape = rowArrangement,
                    colors = verticalAlignment,
                    content = rowContent
                )
            }
        }
    }
}
