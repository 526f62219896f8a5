/*
 * Fetches shop categories through the authenticated API and writes them into a Compose state that
 * the caller owns.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopCategory

class CategoryListLoader(private val categories: MutableState<List<ShopCategory>>) {
    suspend fun load() {
        try {
            val response = SessionManager.createAuthApi().getShopCategories()
            // An unsuccessful response, null data or any exception leaves the previous list in
            // place.
            if (response.success && response.data != null) {
                categories.value = response.data
            }
        } catch (_: Exception) {}
    }
}
