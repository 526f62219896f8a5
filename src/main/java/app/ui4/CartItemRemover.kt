/*
 * Removes one cart item through the auth API and, once that call returns, passes the loading and
 * result states and the given scope to launchInScope.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopCartItem
import kotlinx.coroutines.CoroutineScope

class CartItemRemover(
    private val item: ShopCartItem,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val auth = SessionManager.createAuthApi()
            auth.removeCartItem(item.id)
            // If the removal call throws, this step is skipped and the exception is dropped.
            launchInScope(loadingState, resultState, scope)
        } catch (e: Exception) {}
    }
}
