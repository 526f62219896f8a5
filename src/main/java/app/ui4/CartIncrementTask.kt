/*
 * Sends an update raising one cart item's quantity by one, then calls launchInScope with the cart
 * state, message state and scope.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ShopCartItem
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun cartIncrementTask(
    item: ShopCartItem,
    scope: CoroutineScope,
    cartLive: MutableState<Any?>,
    messageLive: MutableState<Any?>
) {
    try {
        SessionManager.createAuthApi()
            .updateCartItem(item.id, mapOf("quantity" to item.quantity + 1))
    } catch (e: Exception) {
        // A failed update returns early, so launchInScope runs only when the update call did not
        // throw.
        return
    }
    try {
        launchInScope(cartLive, messageLive, scope)
    } catch (ignored: Exception) {
    }
}
