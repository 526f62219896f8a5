/*
 * Toggles a product's wishlist entry through the authenticated API and shows a short toast for
 * success or failure. Cancellation is rethrown so the calling coroutine still stops.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import app.network.SessionManager
import com.belleno.app.data.model.ShopProduct

internal class FavoriteProductTask(
    private val product: ShopProduct,
    private val context: Context,
) {
    suspend fun run() {
        try {
            SessionManager.createAuthApi().toggleWishlist(product.id)
            // A toast error is swallowed here so it cannot reach the outer catch and also show the
            // failure toast.
            try { Toast.makeText(context, "已操作收藏", Toast.LENGTH_SHORT).show() } catch (_: Exception) {}
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            try { Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show() } catch (_: Exception) {}
        }
    }
}
