/*
 * Opens a chat by connecting the socket and making this id and type the view model's active chat.
 * It then fills the shown messages from a cached list merged with failed sends. Last, it replaces
 * the polling job with a new SendMessageCoroutine launched in the view model's scope, so polling
 * outlives this call. The old job is cancelled first, before its reference is overwritten.
 */
package app.ui4

import androidx.lifecycle.viewModelScope
import app.analysis.KeyComparator
import app.chat.ChatViewModel
import app.chat.SendMessageCoroutine
import app.network.SocketManager
import com.belleno.app.data.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatMessagesLoader(private val id: Int, private val type: String, private val vm: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SocketManager.connect(true)
        vm.setLastError(null)
        vm.pollingJob?.cancel()
        val key = "${type}_$id"
        // True when no chat was active or the id or type differs; reopening the same chat keeps
        // the messages already shown.
        val changed = vm.getActiveTargetId() == null || vm.getActiveTargetId() != id || vm.getActiveChatName() != type
        vm.activeTargetId.value = id
        vm.activeChatName.value = type
        if (changed) vm.currentMessages.clear()
        var cached: List<Message>?
        synchronized(vm.cache) { cached = vm.cache.remove(key) }
        // The in-memory entry was removed, so it is used once; the stored copy is read only when
        // none was there.
        if (cached == null) cached = ChatViewModel.loadCachedMessages(id, type)
        if (cached != null) {
            // Cached messages plus the failed ones for this chat, sorted and without duplicate ids
            val merged = ArrayList<Message>()
            merged.addAll(cached!!)
            (vm.failedMessages[key])?.let { merged.addAll(it) }
            if (merged.size > 1) merged.sortWith(KeyComparator(4))
            vm.currentMessages.clear()
            // distinctBy keeps the first copy of each id, so the sort order decides which copy
            // survives.
            vm.currentMessages.addAll(merged.distinctBy { it.id })
        }
        vm.setRefreshing(false)
        vm.pollingJob = vm.viewModelScope.launch(block = SendMessageCoroutine(cached != null, vm, id, type, key))
    }
}
