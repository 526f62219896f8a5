package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopCartItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The cart's minus button (CartItemActionCallback kind 0): sets the item's quantity one lower on the server, then
 * reloads the cart into [cartState]/[loadingState] as the plus button does. A failed update leaves the cart as it was.
 * The trailing continuation is the completion the caller hands every job; the launch supplies its own.
 */
class DecreaseCartQuantityJob(
    private val item: ShopCartItem,
    private val scope: CoroutineScope,
    private val cartState: MutableState<*>,
    private val loadingState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            SessionManager.createAuthApi().updateCartItem(item.id, mapOf("quantity" to item.quantity - 1))
        } catch (e: Exception) {
            return
        }
        try {
            launchInScope(cartState, loadingState, scope)
        } catch (ignored: Exception) {
        }
    }
}
