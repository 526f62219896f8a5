/*
 * Draws one menu row for each call, picked by index, and turns a tap on the button into a cart
 * request. The outcome text goes into the shared message state. The request runs in the caller's
 * coroutine scope, so it is cancelled along with that scope.
 */
package app.order.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ApiProvider
import app.api.CartAddRequest
import app.api.Product
import app.navigation2.drawWith
import app.ui.state.StateContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One product row of a restaurant's menu (app.state.HotelActionLambda mode 5): its name, description and price (in
 * fen), and 加入购物车, which adds one of it to the cart of [merchantId] and puts the answer in [message].
 */
class ListItemContent(
    private val products: List<Product>,
    private val message: StateContainer,
    private val scope: CoroutineScope,
    private val merchantId: Int,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) = drawWith(composer) {
        // The index must be below products.size, or this lookup throws.
        val product = products[index]
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(product.name, fontSize = 15.sp)
                product.description?.let { Text(it, fontSize = 12.sp, color = Color.Gray) }
                // Prices are in fen, so 1250 divided by 100.0 prints as ¥12.50.
                Text("¥%.2f".format(product.price / 100.0), fontSize = 14.sp, color = Color(0xFFFF5925))
            }
            // Unavailable products get a disabled button labelled 已售罄, so no request can be sent
            // for them.
            TextButton(onClick = {
                scope.launch {
                    // The try is an expression, so exactly one outcome text is written to message,
                    // whether the request succeeds, is refused or throws.
                    message.value = try {
                        val answer = ApiProvider.api.addToCart(CartAddRequest(product.id, merchantId, 1))
                        // Code 0 counts as success. Otherwise the server's message is shown, or
                        // the fixed failure text when the server gives none.
                        if (answer.code == 0) "已加入购物车" else answer.message ?: "加入购物车失败"
                    } catch (e: Exception) {
                        e.message ?: "加入购物车失败"
                    }
                }
            }, enabled = product.isAvailable) { Text(if (product.isAvailable) "加入购物车" else "已售罄") }
        }
    }
}
