/*
 * Loads one shop product by productId into productState, raising loadingState for the duration of
 * the request.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopProduct

class ShopProductLoader(
    private val productId: Int,
    private val loadingState: MutableState<Boolean>,
    private val productState: MutableState<ShopProduct?>
) {
    suspend fun run() {
        loadingState.value = true
        try {
            val response = SessionManager.createAuthApi().getShopProduct(productId)
            // An unsuccessful response or a thrown exception leaves productState at its previous
            // value.
            if (response.success) {
                productState.value = response.data
            }
        } catch (e: Exception) {
        }
        loadingState.value = false
    }
}
