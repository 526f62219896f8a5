package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.toMessageItems
import kotlinx.coroutines.CoroutineScope

/**
 * The chat records' next page (GroupMemberContent's loading row): the messages of chat [targetId] ([chatType]) before the
 * last one shown, [pageSize] at a time, added to [items] as rows; [page] counts the pages loaded and [hasMore] goes down
 * when a page comes back short. [selected] is the list's selected record, which a page load leaves alone.
 */
class LoadNextPageTask(
    private val chatType: String,
    @Suppress("unused") private val selected: MutableState<*>,
    private val page: MutableIntState,
    private val targetId: Int,
    private val items: MutableState<*>,
    private val hasMore: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val records = items as MutableState<List<RecordItem>>
        val user = SessionManager.getUser() ?: return
        val pageSize = 20
        try {
            val messages = SessionManager.createAuthApi().getMessages(targetId, chatType, records.value.lastOrNull()?.id, pageSize).data.orEmpty()
            records.value = records.value + toMessageItems(user, "", "", messages)
            page.intValue = page.intValue + 1
            (hasMore as MutableState<Boolean>).value = messages.size >= pageSize
        } catch (e: Exception) {
            (hasMore as MutableState<Boolean>).value = false
        }
    }
}
