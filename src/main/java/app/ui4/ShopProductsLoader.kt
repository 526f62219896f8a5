/*
 * Fetches the first 20 shop products for the current query and category, and replaces products
 * only when the response succeeds.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopProduct

// ── 加载商品 ──────────────────────────────────────
internal suspend fun loadShopProducts(
    query: MutableState<String>,
    category: MutableState<String>,
    products: MutableState<List<ShopProduct>>,
    loading: MutableState<Boolean>,
) {
    try {
        val api = SessionManager.createAuthApi()
        val resp = api.getShopProducts(
            keyword = query.value,
            categoryId = category.value.toIntOrNull(), page = 1, limit = 20, sort = null, minPrice = null, maxPrice = null,
        )
        if (resp.success) products.value = resp.data?.products ?: emptyList()
    } catch (_: Exception) {}
    loading.value = false
}
