/*
 * Fetches the first 40 shop products of one category into result and sets the loading flag around
 * the request.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopProduct

/**
 * 加载商品列表
 */
suspend fun loadProductList(
    page: MutableIntState,
    loading: MutableState<Boolean>,
    result: MutableState<List<ShopProduct>>
) {
    // page holds the category id; when it is 0, the function returns at once without touching
    // loading or result.
    if (page.intValue == 0) return
    loading.value = true
    try {
        val resp = SessionManager.createAuthApi().getShopProducts(page = 1, limit = 40, categoryId = page.intValue, keyword = null, sort = null, minPrice = null, maxPrice = null)
        if (resp.success) {
            // A successful reply with no data clears the list, while a reply without success
            // leaves the list as it was.
            result.value = resp.data?.products ?: emptyList()
        }
    } catch (_: Exception) {
        // 请求失败时保持原列表
    }
    loading.value = false
}
