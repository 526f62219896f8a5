/*
 * Pushes a cart item's checked flag to the server, then refreshes the cart through CartRefresher
 * with the given states and scope.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ShopCartItem
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CartCheckSync(
    cartItem: ShopCartItem,
    checked: Boolean,
    scope: CoroutineScope,
    checkedState: MutableState<*>,
    errorState: MutableState<*>
) {
    try {
        SessionManager.createAuthApi().updateCartItem(
            cartItem.id,
            mapOf("checked" to checked)
        )
    } catch (_: Exception) {
        // A failed update skips the refresh, and errors from either step are swallowed rather than
        // reported.
        return
    }
    try {
        CartRefresher.launchInScope(checkedState, errorState, scope)
    } catch (_: Exception) {
        return
    }
}
