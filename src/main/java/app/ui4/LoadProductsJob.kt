/*
 * Fetches page 1 of the shop wishlist through the authenticated API and writes its products into
 * the given Compose state, clearing the loading flag once the attempt ends.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopProductListResponse
import com.belleno.app.data.model.ShopProduct

class LoadProductsJob(
    private val productsState: MutableState<List<ShopProduct>>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun load() {
        val response = try {
            SessionManager.createAuthApi().getShopWishlist(1)
        } catch (e: Exception) {
            // A failed request still clears the flag, so loading never stays true.
            loadingState.value = false
            return
        }
        
        try {
            // When success is false the current product list is left unchanged.
            if (response.success) {
                val data = response.data as ShopProductListResponse?
                val products = data?.allProducts ?: emptyList()
                productsState.value = products
            }
        } catch (e: Exception) {
        }
        loadingState.value = false
    }
}
