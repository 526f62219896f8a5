package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.ShopCartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cart item card's content (ItemRowContent kind 2; [kind] is its place, 9, in the first commit's merged card
 * lambda): the product's name, price and quantity; the check box, − and + and 删除 run the cart jobs on
 * [itemsState] (the cart's items) and [loadingState], as CartItemActionCallback and CartCheckSync do.
 */
@Suppress("UNUSED_PARAMETER")
fun UserCardContent(
    item: ShopCartItem,
    scope: CoroutineScope,
    itemsState: MutableState<*>,
    loadingState: MutableState<*>,
    kind: Int
): @Composable ColumnScope.() -> Unit = {
    Row(Modifier.padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(item.checked, { on -> scope.launch { CartCheckSync(item, on, scope, itemsState, loadingState) } })
        Text(item.product?.name ?: "商品${item.productId}", fontSize = 15.sp, modifier = Modifier.weight(1f))
        item.product?.price?.let { Text("¥$it", color = Color(0xFFFF5722), fontSize = 14.sp) }
    }
    Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { CartItemActionCallback(itemsState, loadingState, item, scope).invoke() }) { Text("−") }
        Text("${item.quantity}")
        TextButton(onClick = { CartItemActionCallback(scope, item, itemsState, loadingState, 1).invoke() }) { Text("+") }
        TextButton(onClick = { CartItemActionCallback(scope, item, itemsState, loadingState, 2).invoke() }) { Text("删除") }
    }
}
