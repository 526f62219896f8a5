/*
 * Loads one page of search results through an authenticated API, converts them to RecordItem rows
 * with toMessageItems, and publishes them to listResult. Any exception replaces the result with an
 * empty list, and loadingState is cleared afterwards.
 */
package app.ui4

import app.network.SessionManager
import app.ui.toMessageItems
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User

class RecordLoader(
    private val page: Int,
    private val keyword: String,
    private val sortOrder: String,
    private val user: User,
    private val startDate: String,
    private val endDate: String,
    private val listResult: MutableState<List<RecordItem>?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun load() {
        try {
            val api = SessionManager.createAuthApi()
            val response = api.searchMessages(page, keyword, sortOrder)
            val data = response.data
            // A null data field is treated as an empty page; the user and date range are passed
            // through for the conversion.
            val items = toMessageItems(user, startDate, endDate, data ?: emptyList())
            listResult.value = items
        } catch (e: Exception) {
            listResult.value = emptyList()
        }
        // Runs after both the success and the catch path, but it is not in a finally block, so a
        // thrown Error would skip it.
        loadingState.value = false
    }
}
