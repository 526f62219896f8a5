/*
 * Searches messages for a page, keyword and category through SessionManager's auth API. It maps
 * the results with the user, phone and nickname, publishes the list to itemsState and then clears
 * loadingState.
 */
package app.ui4

import app.network.SessionManager

import androidx.compose.runtime.MutableState
import app.ui.toMessageItems
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

internal class LoadUserItems(
    private val page: Int,
    private val keyword: String,
    private val category: String,
    private val user: User,
    private val phone: String,
    private val nickname: String,
    private val itemsState: MutableState<List<Any>>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (sendMessage, SubmitActionHandler): the search below. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val mappedItems = try {
            val response = SessionManager.createAuthApi().searchMessagesByType(page, keyword, category, 50)
            toMessageItems(user, phone, nickname, response.data ?: emptyList())
        } catch (e: Exception) { emptyList() }
        itemsState.value = mappedItems
        loadingState.value = false
    }
}
