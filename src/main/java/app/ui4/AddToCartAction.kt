/*
 * Sends a one-unit add-to-cart request through SessionManager's authenticated API; onAdded runs
 * only if the call returns, and any exception ends it without notice.
 */
package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.ShopProduct

class AddToCartAction(
    private val product: ShopProduct,
    private val onAdded: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            val api = SessionManager.createAuthApi()
            val body = mapOf(
                "productId" to product.id,
                "quantity" to 1
            )
            api.addToCart(body)
            onAdded()
        } catch (e: Exception) { }
    }
}
