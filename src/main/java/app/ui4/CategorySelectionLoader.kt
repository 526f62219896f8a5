/*
 * Fetches shop categories into shared state and, when no category is selected yet, selects the
 * first one's id.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.ShopCategory

class CategorySelectionLoader(
    private val selectedCategoryState: MutableIntState,
    private val categories: MutableState<List<ShopCategory>>
) {
    suspend fun load() {
        try {
            val response = SessionManager.createAuthApi().getShopCategories()
            if (response.success) {
                // Null data becomes an empty list, so any successful response replaces the old
                // list. A failed response or an exception leaves both states unchanged.
                categories.value = response.data ?: emptyList()
                // preselect the first category when none is selected yet
                if (selectedCategoryState.intValue == 0) categories.value.firstOrNull()?.let { selectedCategoryState.intValue = it.id }
            }
        } catch (_: Exception) {}
    }
}
