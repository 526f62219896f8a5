package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The shop's screens and helpers under the name their callers use (members are added as callers build). */
object ShopScreensKt {
    /**
     * Searches the mall's products for the query's text: marks the search as loading and made, then fills results
     * with the matching products (the first 20). A blank query searches nothing. A failed search keeps the results.
     */
    @JvmStatic
    fun performSearch(query: MutableState<Any?>, loading: MutableState<Any?>, searched: MutableState<Any?>, results: MutableState<Any?>, scope: CoroutineScope) {
        val keyword = (query.value as? String)?.trim().orEmpty()
        if (keyword.isEmpty()) return
        loading.value = true
        searched.value = true
        scope.launch {
            try {
                val resp = SessionManager.createAuthApi().getShopProducts(page = 1, limit = 20, categoryId = null, keyword = keyword, sort = null, minPrice = null, maxPrice = null)
                if (resp.success) results.value = resp.data?.products ?: emptyList<Any>()
            } catch (_: Exception) {
            }
            loading.value = false
        }
    }
}
