/*
 * Loads the home screen's categories, recommended products and flash products one after another
 * into caller-owned state, with a loading flag raised around the requests.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun loadHomeLists(
    loadingState: MutableState<Boolean>,
    categoriesState: MutableState<List<Any>>,
    recommendState: MutableState<List<Any>>,
    flashState: MutableState<List<Any>>
) {
    val loading = loadingState
    val categories = categoriesState
    val recommend = recommendState
    val flash = flashState
    val emptyList = emptyList<Any>()
    loading.value = true
    // An exception from any request skips the remaining ones, so lists already updated keep their
    // new data and later lists keep their old data.
    try {
        val categoryResp = SessionManager.createAuthApi().getShopCategories()
        // A successful response with null data clears the list, while an unsuccessful one leaves
        // it unchanged.
        if (categoryResp.success) categories.value = categoryResp.data ?: emptyList
        val recommendResp = SessionManager.createAuthApi().getRecommendProducts(40)
        if (recommendResp.success) recommend.value = recommendResp.data ?: emptyList
        val flashResp = SessionManager.createAuthApi().getFlashProducts()
        if (flashResp.success) flash.value = flashResp.data ?: emptyList
    } catch (_: Exception) {
    }

    loading.value = false
}
