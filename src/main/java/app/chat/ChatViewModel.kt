/*
 * Holds the chat screens' shared Compose state (conversation rows, the open chat's messages,
 * friends, online flags, playback and call state) and persists parts of it as JSON in one private
 * SharedPreferences file. Server loads go through SessionManager's auth API inside viewModelScope,
 * are mapped into ConversationItem rows, and are written back to the preference cache. Socket
 * events registered in init are routed to ChatEventHandler instances, and their unsubscribe
 * callbacks are released in onCleared. A message can sit in several places at once:
 * currentMessages for the open chat, pendingMessages keyed as chatType_targetId, failedMessages
 * restored at startup, and a per-chat cache of at most 100 entries. reset empties the in-memory
 * session state and removes the stored friend list and IdStore ids.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.IdStore
import app.cache.ImageCache
import app.json.JsonData
import app.network.SessionManager
import app.network.SocketManager
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.MessageFavoriteRequest
import com.belleno.app.data.model.MessageSender
import com.belleno.app.data.model.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

class ChatViewModel : ViewModel() {
    /**
     * The rows the chats tab shows. fetchConversations, loadConversationsAndStore and loadChats
     * replace them wholesale with clear then addAll. markConversationRead and
     * updateConversationFlags edit single rows in place by index.
     */
    @JvmField val conversations = mutableStateListOf<ConversationItem>()
    /**
     * True only while fetchConversations runs on a list that started empty, so refreshing an
     * already shown list does not raise it. The finally block and reset lower it.
     */
    var loading by mutableStateOf(false)
    /**
     * The open chat's messages in display order. appendCallRecord adds to it only when the active
     * chat id and type match, and deleteMessage writes it back as that chat's cache.
     */
    @JvmField val currentMessages = mutableStateListOf<Message>()
    @JvmField val refreshing = mutableStateOf(false)
    fun setRefreshing(value: Boolean) { refreshing.value = value }
    @JvmField val lastError = mutableStateOf<String?>(null)
    fun setLastError(value: String?) { lastError.value = value }
    val pendingSends = mutableStateMapOf<String, String>()
    /**
     * Restored from the conversationFailedMessages preference in init. saveFailedMessages writes
     * it back after copying each list into a snapshot.
     */
    val failedMessages = mutableStateMapOf<String, MutableList<Message>>()
    @JvmField val cache = mutableMapOf<String, List<Message>>()
    @JvmField val hasMore = mutableStateOf(false)
    @JvmField val initialized = mutableStateOf(false)
    @JvmField val activeTargetId = mutableStateOf<Int?>(null)
    fun getActiveTargetId(): Int? = activeTargetId.value
    @JvmField val activeChatName = mutableStateOf<String?>(null)
    fun getActiveChatName(): String? = activeChatName.value
    @JvmField val activeChatId = mutableStateOf<Int?>(null)
    fun getActiveChatId(): Int? = activeChatId.value
    fun setActiveChatId(value: Int?) { activeChatId.value = value }
    @JvmField val activeChatType = mutableStateOf<String?>(null)
    fun getActiveChatType(): String? = activeChatType.value
    fun setActiveChatType(value: String?) { activeChatType.value = value }
    /**
     * Local messages per chat, keyed like private_42, kept whether or not that chat is open.
     * Unlike failedMessages this map is not persisted here, and reset empties it.
     */
    val pendingMessages = mutableMapOf<String, MutableList<Message>>()
    val nextLocalId = AtomicInteger(0)

    /**
     * Holds Friend entries. It is filled from the day-old cache, by fetchFriends or by
     * updateFriends, and getContacts returns it.
     */
    var conversationList by mutableStateOf<List<Friend>>(emptyList())
    private val friendGson = Gson()
    private val conversationGson = Gson()

    @JvmField val selectedMessageId = mutableStateOf<Int?>(null)
    @JvmField val expandedIds = mutableStateOf<Set<Int>>(LinkedHashSet())

    @JvmField val pinnedCount = mutableStateOf(0)
    @JvmField val pendingRequestCount = mutableStateOf(0)
    /** The groups last loaded (FriendRequestSync keeps it; emptied when a load fails). */
    @JvmField val groupList = mutableStateOf<List<Any>>(emptyList())
    fun updateGroupList(list: List<Any>) { groupList.value = list }
    /**
     * Maps user id to an online flag. fetchConversations merges new entries over the old ones, so
     * ids missing from the latest load keep their previous flag; reset empties the map.
     */
    @JvmField val onlineUsers = mutableStateOf<Map<Int, Boolean>>(emptyMap())
    var activeCall by mutableStateOf<Message?>(null)
    /**
     * Owned here: stopPlayback stops the player if it is playing, releases it and drops the
     * reference, and onCleared calls stopPlayback.
     */
    var mediaPlayer: MediaPlayer? = null
    /** The voice message playing now (the chat passes its id; null: none). */
    @JvmField val playingIndex = mutableStateOf<Int?>(null)
    /**
     * Holds one callback per socket subscription made in init; onCleared invokes each one once and
     * then clears the list.
     */
    private val eventUnsubscribers = mutableListOf<() -> Any?>()
    @JvmField var timerJob: Job? = null
    var syncJob: Job? = null
    var pollingJob: Job? = null

    companion object {
        /**
         * Opens the private preference file through SessionManager.appContext. The not-null
         * assertion throws when no context is set, and the catch turns that into null, so every
         * caller treats a missing context like a missing cache and returns early.
         */
        internal fun getPrefs(): SharedPreferences? {
            return try {
                SessionManager.appContext!!.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
            } catch (_: Exception) { null }
        }

        /**
         * Example: targetId 7 in a group gives msg_cache_group_7, so a private chat and a group
         * chat with the same id keep separate caches.
         */
        internal fun cacheKey(targetId: Int, chatType: String): String = "msg_cache_${chatType}_${targetId}"

        /**
         * [sendMessage] as compiled Java calls it with its default arguments (PendingMessageFlush's forward):
         * bit 3 of [defaults] stands for messageType, 4 mediaUrl, 5 mediaDuration, 6 extra.
         */
        @JvmStatic fun sendMessage(viewModel: ChatViewModel, chatType: String, targetId: Int, content: String, messageType: String?,
                                   mediaUrl: String?, mediaDuration: Int?, extra: Any?, defaults: Int) =
            viewModel.sendMessage(chatType, targetId, content, if (defaults and 8 != 0 || messageType == null) "text" else messageType,
                if (defaults and 16 != 0) null else mediaUrl, if (defaults and 32 != 0) null else mediaDuration, if (defaults and 64 != 0) null else extra)

        /** The startup effect's name for [refreshConversations]. */
        @JvmStatic fun refreshConversationsAsync(viewModel: ChatViewModel) = viewModel.refreshConversations()

        /**
         * Reads back the list saveMessageCache wrote under cacheKey. A missing file, a missing
         * key, a parse failure, or an empty or null list all give null, so callers get either a
         * non-empty list or null.
         */
        @JvmStatic fun loadCachedMessages(targetId: Int, chatType: String): List<Message>? {
            val prefs = getPrefs() ?: return null
            val json = prefs.getString(cacheKey(targetId, chatType), null) ?: return null
            return try {
                val type = object : TypeToken<List<Message>>() {}.type
                val list: List<Message>? = Gson().fromJson(json, type)
                if (list.isNullOrEmpty()) null else list
            } catch (_: Exception) { null }
        }
    }

    /**
     * Releases any player first, then calls every socket unsubscribe registered in init. The
     * handlers were built with this view model, so after this they are no longer invoked on it.
     */
    override fun onCleared() {
        super.onCleared()
        stopPlayback()
        eventUnsubscribers.forEach { it() }
        eventUnsubscribers.clear()
    }

    /**
     * Runs after the properties declared above it, so failedMessages and eventUnsubscribers
     * already exist. Properties declared further down the class (storeNamespace, switchToChatsTab,
     * openChatRequested, openChatRoute) are initialised only after this block returns.
     */
    init {
        val prefs = getPrefs()
        if (prefs != null) {
            // If Gson cannot parse the stored map, the empty catch skips it, so construction never
            // fails on bad stored data.
            val failedJson = prefs.getString("conversationFailedMessages", null)
            if (failedJson != null) {
                try {
                    val failedType = object : TypeToken<Map<String, List<Message>>>() {}.type
                    val map: Map<String, List<Message>>? = Gson().fromJson(failedJson, failedType)
                    map?.forEach { (key, list) -> failedMessages[key] = list.toMutableList() }
                } catch (_: Exception) {}
            }
        }

        // Registers a socket handler and keeps the unsubscribe function that SocketManager.on
        // returns, so onCleared can call it later.
        fun on(event: String, handler: (JsonData) -> Unit) {
            eventUnsubscribers.add(SocketManager.on(event, handler))
        }

        // Ten registrations follow, each with its own ChatEventHandler built from this view model
        // and a distinct index from 0 to 9.
        on("friend_accepted", ChatEventHandler(this, 0))
        on("friend_request", ChatEventHandler(this, 1))
        on("new_message", ChatEventHandler(this, 2))
        on("notification", ChatEventHandler(this, 3))
        on("message_revoked", ChatEventHandler(this, 4))
        on("user_online", ChatEventHandler(this, 5))
        on("typing", ChatEventHandler(this, 6))
        on("message_read", ChatEventHandler(this, 7))
        on("transfer_status_update", ChatEventHandler(this, 8))
        on("payment_notification", ChatEventHandler(this, 9))
    }

    /**
     * Prefers the trimmed message field of the JSON error body. An absent, blank or non-JSON body,
     * or a blank message, falls through to a fixed text chosen by status: one for 403 and another
     * for every other code. Example: a 403 with body {"message":" muted "} returns muted.
     */
    internal fun parseErrorMessage(e: HttpException): String {
        val isForbidden = e.code() == 403
        try {
            val errorBody = e.response()?.errorBody()?.string()
            if (!errorBody.isNullOrBlank()) {
                val apiMessage = JSONObject(errorBody).optString("message", "").trim()
                if (apiMessage.isNotEmpty()) {
                    return apiMessage
                }
            }
        } catch (_: Exception) {}
        return if (isForbidden) "对方关闭了聊天功能" else "发送失败"
    }

    // Reads an int by key, falling back to the alternative (or snake_case) key.
    private fun readInt(json: JSONObject, key: String, altKey: String?): Int {
        if (json.has(key) && !json.isNull(key)) return json.optInt(key, 0)
        // With no altKey, the fallback key is the camelCase key in snake_case, made by putting an
        // underscore before each capital and lowercasing it: senderId becomes sender_id. The key
        // id has no capitals, so its fallback is id again. A present but null value counts as
        // absent, and if neither key has a value the result is 0.
        val fallbackKey = altKey ?: Regex("([A-Z])").replace(key) { "_" + it.value.lowercase() }
        return if (json.has(fallbackKey) && !json.isNull(fallbackKey)) json.optInt(fallbackKey, 0) else 0
    }

    /**
     * Uses the same lookup as readInt but with an explicit alternative key, and returns null
     * instead of 0 when neither key holds a non-null value. This keeps a missing receiverId or
     * groupId distinct from 0.
     */
    private fun readNullableInt(json: JSONObject, key: String, altKey: String): Int? {
        if (json.has(key) && !json.isNull(key)) return json.optInt(key, 0)
        return if (json.has(altKey) && !json.isNull(altKey)) json.optInt(altKey, 0) else null
    }

    /**
     * Builds a Message from one server JSON object and accepts camelCase or snake_case for the id
     * fields. Missing strings and flags fall back to fixed defaults: private chat type, text
     * message type, empty content, and false.
     */
    internal fun parseMessage(json: JSONObject): Message {
        val senderJson = json.optJSONObject("sender")
        val sender = if (senderJson != null) {
            MessageSender(senderJson.optInt("id", 0), senderJson.optString("nickname", ""), senderJson.optString("avatar", null))
        } else null
        val rawSenderId = readInt(json, "senderId", "sender_id")
        // A zero senderId is replaced by the nested sender's id when that id is non-zero. Example:
        // with sender_id absent and sender {id: 5}, senderId becomes 5.
        val senderId = if (rawSenderId == 0 && sender != null && sender.id != 0) sender.id else rawSenderId
        val extraJson = json.optJSONObject("extra")
        // Copies extra key by key into an insertion-ordered map. Nested values stay as the JSON
        // objects or arrays that opt returns; they are not converted.
        val extra = if (extraJson != null) {
            val map = LinkedHashMap<String, Any?>()
            for (key in extraJson.keys()) {
                map[key] = extraJson.opt(key)
            }
            map
        } else null
        val id = readInt(json, "id", null)
        val receiverId = readNullableInt(json, "receiverId", "receiver_id")
        val groupId = readNullableInt(json, "groupId", "group_id")
        val chatType = json.optString("chatType", "private")
        val messageType = json.optString("messageType", "text")
        val content = json.optString("content", "")
        val mediaUrl = json.optString("mediaUrl", null)
        val mediaDuration = if (json.has("mediaDuration") && !json.isNull("mediaDuration")) json.optInt("mediaDuration", 0) else null
        var isRead = false
        // getBoolean throws when the key is missing or its value cannot be read as a boolean, and
        // the catch leaves false in both flags.
        try {
            isRead = json.getBoolean("isRead")
        } catch (_: Exception) {}
        var isRevoked = false
        try {
            isRevoked = json.getBoolean("isRevoked")
        } catch (_: Exception) {}
        val createdAt = json.optString("createdAt", null)
        return Message(id, senderId, receiverId, groupId, chatType, messageType, content, mediaUrl, mediaDuration, extra, isRead,
            isRevoked = isRevoked, createdAt = createdAt, sender = sender)
    }

    /**
     * Builds a local call_record message from the signed-in user and does nothing while no user is
     * stored.
     */
    internal fun appendCallRecord(chatType: String, targetId: Int, content: String, initiatorId: Int) {
        val user = SessionManager.getUser() ?: return
        val sender = MessageSender(user.id, user.nickname ?: "", user.avatar)
        // The id is zero or negative, derived from the current time, which sets it apart from
        // positive ids. createdAt uses the same pattern that formatRelativeTime parses.
        val message = Message(
            id = -abs(System.currentTimeMillis().toInt()),
            senderId = user.id,
            receiverId = if (chatType == "private") targetId else null,
            groupId = if (chatType == "group") targetId else null,
            chatType = chatType,
            messageType = "call_record",
            content = content,
            extra = mapOf("callInitiatorId" to initiatorId),
            createdAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date()),
            sender = sender,
        )
        val key = chatType + "_" + targetId
        // The record is always queued in pendingMessages under chatType_targetId, for example
        // group_12, whether or not that chat is open.
        pendingMessages.getOrPut(key) { ArrayList() }.add(message)
        // The record is shown at once only when it belongs to the open chat. The list is then
        // re-sorted by createdAt compared as strings.
        if (getActiveChatId() == targetId && getActiveChatType() == chatType) {
            currentMessages.add(message)
            if (currentMessages.size > 1) {
                currentMessages.sortWith(compareBy<Message> { it.createdAt })
            }
        }
    }

    /**
     * Marks the message at index as localFailed only if that slot still holds messageId. If the
     * list has shifted since the send began, other messages stay untouched; a negative or
     * out-of-range index does nothing.
     */
    internal fun markMessageFailed(index: Int, messageId: Int) {
        if (index < 0) return
        val message = currentMessages.getOrNull(index)
        if (message != null && message.id == messageId) {
            currentMessages[index] = currentMessages[index].copy(localFailed = true)
        }
    }

    /**
     * Stores only the first 100 messages of the list under cacheKey. The write uses apply, so it
     * completes asynchronously.
     */
    fun saveMessageCache(messages: List<Message>, chatType: String, targetId: Int) {
        val prefs = getPrefs() ?: return
        prefs.edit().putString(cacheKey(targetId, chatType), Gson().toJson(messages.take(100))).apply()
    }

    /**
     * Exceptions from stop or release are swallowed and the fields are reset regardless. After
     * this call no player, playing voice message or active call remains referenced.
     */
    fun stopPlayback() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) it.stop()
                it.release()
            }
        } catch (_: Exception) {}
        mediaPlayer = null
        playingIndex.value = null
        activeCall = null
    }

    /**
     * Fills conversationList only when it is empty, and only from a cache younger than 24 hours
     * (86,400,000 ms since the friends_ts that saveFriends wrote). A stale, empty or unparsable
     * cache leaves the state unchanged.
     */
    fun loadFriendsFromCache() {
        if (conversationList.isNotEmpty()) return
        val prefs = getPrefs() ?: return
        val cachedTime = prefs.getLong("friends_ts", 0L)
        if (System.currentTimeMillis() - cachedTime > 24 * 60 * 60 * 1000L) return
        val cachedJson = prefs.getString("friends_json", null) ?: return
        try {
            val type = object : TypeToken<List<Friend>>() {}.type
            val friends: List<Friend>? = friendGson.fromJson(cachedJson, type)
            if (friends == null) return
            if (friends.isNotEmpty()) {
                conversationList = friends
                cacheFriendUsers(friends)
            }
        } catch (_: Exception) {}
    }

    /**
     * Replaces the list, stores it and seeds ImageCache only when the response succeeds with data.
     * Any failure, network errors included, is swallowed and the current list stays.
     */
    suspend fun fetchFriends() {
        try {
            val res = SessionManager.createAuthApi().getFriends()
            if (res.success && res.data != null) {
                conversationList = res.data
                saveFriends(res.data)
                cacheFriendUsers(res.data)
            }
        } catch (_: Exception) {}
    }

    fun refreshFriends() { viewModelScope.launch { fetchFriends() } }

    fun refreshFriendRequests() { viewModelScope.launch { fetchPendingRequestCount() } }

    /** Starts the background loads (conversations, friends, pending requests) through InitCoroutine. */
    fun start() { viewModelScope.launch { InitCoroutine(this@ChatViewModel, null).invoke(this, null) } }

    /**
     * Exceptions from the API call propagate to the caller. Group names fall back to a fixed group
     * label. Private names use a non-blank remark first, then a non-blank nickname, then a fixed
     * unknown label. A target marked isWork gets the work category.
     */
    suspend fun loadConversations(): List<ConversationItem> {
        val res = SessionManager.createAuthApi().getConversations()
        if (!res.success || res.data == null) return emptyList()
        // After mapping, pinned rows come first. Within each pinned state, rows are ordered by the
        // chatType string, so group comes before private. The sort is stable, so server order
        // survives between equal keys.
        return res.data.map { c ->
            val isGroup = c.chatType == "group"
            val name = if (isGroup) c.target?.name ?: "群聊"
                else c.target?.remark?.takeIf { r -> !r.isNullOrBlank() }
                    ?: c.target?.nickname?.takeIf { n -> !n.isNullOrBlank() }
                    ?: "未知"
            ConversationItem(
                id = c.target?.id ?: 0,
                conversationId = c.id,
                chatType = c.chatType,
                name = name,
                avatar = c.target?.avatar ?: "",
                lastMessage = formatMessagePreview(c.lastMessage, c.lastMessageType),
                time = formatRelativeTime(c.lastMessageTime),
                unread = c.unreadCount,
                isOnline = c.target?.isOnline ?: false,
                isPinned = c.isPinned,
                isMuted = c.isMuted,
                isVip = c.target?.isVip ?: false,
                ipCity = c.target?.ipCity ?: "",
                hideIP = c.target?.hideIP ?: false,
                category = if (isGroup) "group" else if (c.target?.isWork == true) "work" else "friend",
            )
        }.sortedWith(compareByDescending<ConversationItem> { it.isPinned }.thenBy { it.chatType })
    }

    /**
     * Fetches the list on the IO dispatcher, then swaps the rows and saves the cache on the Main
     * dispatcher. Errors are printed and leave the list as it was.
     */
    fun loadConversationsAndStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = loadConversations()
                withContext(Dispatchers.Main) {
                    conversations.clear()
                    conversations.addAll(items)
                    saveConversations()
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    fun refreshConversations() { viewModelScope.launch { fetchConversations() } }

    /**
     * Fills conversations, merges the online flags of private targets into onlineUsers, then
     * launches loadConversationsAndStore, which fetches the list again and saves it. loading is
     * always lowered in finally.
     */
    suspend fun fetchConversations() {
        try {
            loading = conversations.isEmpty()
            val items = loadConversations()
            conversations.clear()
            conversations.addAll(items)
            // Example: a row for private user 3 (online) and a row for group 9 give {3: true}.
            // Rows with id 0 are skipped, and an empty result leaves onlineUsers untouched.
            items.filter { it.chatType == "private" && it.id != 0 }
                .associate { it.id to it.isOnline }.let { onlineMap ->
                    if (onlineMap.isNotEmpty()) onlineUsers.value = onlineUsers.value + onlineMap
                }
            loadConversationsAndStore()
        } catch (e: Exception) { e.printStackTrace() }
        finally { loading = false }
    }

    suspend fun fetchPendingRequestCount() = loadFriendRequestCount(this)

    /**
     * An empty list is not written, so the previously stored list and its timestamp stay in place.
     */
    fun saveConversations() {
        val prefs = getPrefs() ?: return
        val list = conversations.toList()
        if (list.isEmpty()) return
        prefs.edit()
            .putString("conversations", conversationGson.toJson(list))
            .putLong("conversations_ts", System.currentTimeMillis())
            .apply()
    }

    /**
     * Unlike saveConversations, this writes even an empty map, replacing the stored value.
     */
    fun saveFailedMessages() {
        val prefs = getPrefs() ?: return
        val serializable = failedMessages.entries.associate { it.key to it.value.toList() }
        prefs.edit().putString("conversationFailedMessages", Gson().toJson(serializable)).apply()
    }

    /**
     * Skips empty lists, leaving the last stored list and its friends_ts untouched.
     */
    fun saveFriends(friends: List<Friend>) {
        if (friends.isEmpty()) return
        val prefs = getPrefs() ?: return
        prefs.edit()
            .putString("friends_json", friendGson.toJson(friends))
            .putLong("friends_ts", System.currentTimeMillis())
            .apply()
    }

    /**
     * The new list always goes into memory, even when empty, but only a non-empty list reaches
     * storage.
     */
    fun updateFriends(list: List<Friend>) {
        conversationList = list
        if (list.isNotEmpty()) saveFriends(list)
    }

    /**
     * Matches on conversationId, not on the target id held in id. With no match, nothing changes
     * and the cache is not saved.
     */
    fun markConversationRead(chatId: Int) {
        val idx = conversations.indexOfFirst { it.conversationId == chatId }
        if (idx >= 0) {
            conversations[idx] = conversations[idx].copy(unread = 0)
            saveConversations()
        }
    }

    /**
     * A null flag keeps the current value. Unlike markConversationRead, this neither saves the
     * cache nor re-sorts the list, so a newly pinned row keeps its position.
     */
    fun updateConversationFlags(conversationId: Int, isPinned: Boolean? = null, isMuted: Boolean? = null) {
        val idx = conversations.indexOfFirst { it.conversationId == conversationId }
        if (idx >= 0) {
            val item = conversations[idx]
            conversations[idx] = item.copy(isPinned = isPinned ?: item.isPinned, isMuted = isMuted ?: item.isMuted)
        }
    }

    /**
     * Clears in-memory chat state, the IdStore ids and the stored friends list. The stored
     * conversations, per-chat message caches and failedMessages are not touched here.
     */
    fun reset() {
        stopPlayback()
        conversations.clear()
        currentMessages.clear()
        pendingRequestCount.value = 0
        conversationList = emptyList()
        IdStore.ids.clear()
        IdStore.loaded = true
        IdStore.prefs()?.edit()?.remove("ids")?.apply()
        onlineUsers.value = emptyMap()
        lastError.value = null
        loading = false
        refreshing.value = false
        hasMore.value = false
        activeTargetId.value = null
        activeChatName.value = null
        activeChatId.value = null
        activeChatType.value = null
        pendingMessages.clear()
        activeCall = null
        try {
            val prefs = getPrefs()
            prefs?.edit()?.remove("friends_json")?.remove("friends_ts")?.apply()
        } catch (_: Exception) {}
    }

    /**
     * Returns at once. The send runs in sendMessageCoroutine inside viewModelScope and is
     * cancelled if the view model is cleared. Note that the coroutine takes targetId before
     * chatType.
     */
    fun sendMessage(
        chatType: String,
        targetId: Int,
        content: String,
        messageType: String = "text",
        mediaUrl: String? = null,
        mediaDuration: Int? = null,
        extra: Any? = null,
    ) {
        viewModelScope.launch {
            sendMessageCoroutine(targetId, chatType, messageType, content, mediaUrl, mediaDuration, extra)
        }
    }

    /**
     * If file is null, the launched coroutine ends without sending. A null messageType is sent as
     * file.
     */
    fun sendMediaMessage(
        context: Context,
        chatType: String,
        targetId: Int,
        file: File?,
        messageType: String?,
        mediaDuration: Int? = null,
        mediaUrl: String? = null,
    ) {
        viewModelScope.launch {
            MediaMessageSender(file ?: return@launch, this@ChatViewModel, targetId, chatType, messageType ?: "file", mediaUrl, mediaDuration).send()
        }
    }

    /** A picked image or file ([mediaUrl] holds the kind the pickers pass: "image" or "file"), sent by uploadChatMedia. */
    fun sendMediaMessage(context: Context, chatType: String, targetId: Int, uri: Uri, mediaUrl: String?) {
        // The pickers' kind markers go to uploadChatMedia. Any other mediaUrl first copies the Uri
        // into the cache directory, then picks video if the Uri text contains mp4 or webm and
        // image otherwise. Example: a Uri ending in clip.webm is sent as video.
        if (mediaUrl == "image" || mediaUrl == "file") { viewModelScope.launch { uploadChatMedia(context, uri, chatType, targetId, mediaUrl) }; return }
        viewModelScope.launch {
            val file = copyUriToCache(context, uri) ?: return@launch
            val type = if (uri.toString().contains("mp4") || uri.toString().contains("webm")) "video" else "image"
            sendMediaMessage(context, chatType, targetId, file, type, mediaUrl = mediaUrl)
        }
    }

    /**
     * Joins type and status with an underscore, the form formatCallSummary splits. Example: video
     * and rejected give video_rejected. A null status gives video_null, which the summary shows as
     * the bare call-type text.
     */
    fun sendCallStatus(receiverId: Int, callerId: Int, callType: String, status: String?) {
        val content = "${callType}_${status}"
        val extra = mapOf<String, Any?>("callInitiatorId" to callerId)
        viewModelScope.launch {
            sendMessage(chatType = "private", targetId = receiverId, content = content, messageType = "call_record", extra = extra)
        }
    }

    /**
     * Copies the content into a new cache file named upload_ plus the current millis, with an
     * extension taken from the Uri's MIME type, or tmp when none is known. A null stream or any
     * I/O error returns null. Nothing here deletes the file.
     */
    fun copyUriToCache(context: Context, uri: Uri): File? {
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "tmp"
            val file = File(context.cacheDir, "upload_" + System.currentTimeMillis() + "." + extension)
            input.use { FileOutputStream(file).use { output -> input.copyTo(output) } }
            // Both streams are closed by use, whether or not the copy succeeds.
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Adds only friends missing from ImageCache, so an entry that is already cached keeps its
     * values even if the friend's data has changed.
     */
    fun cacheFriendUsers(friends: List<Friend>) {
        friends.forEach { f ->
            if (ImageCache.get(f.id) == null) {
                ImageCache.put(f.id, f, User(id = f.id, nickname = f.nickname, avatar = f.avatar, gender = f.gender, signature = f.signature, ipCity = f.ipCity, isVip = f.isVip, bellenoId = f.bellenoId, isOnline = f.isOnline, hideIP = f.hideIP))
            }
        }
    }

    /**
     * The stored last message may be plain text or a JSON object. JSON supplies a type and the
     * first non-blank of message, content or text; plain text, or text that fails to parse, is
     * used as is. An explicit lastMessageType wins over the JSON type.
     */
    fun formatMessagePreview(lastMessage: String?, lastMessageType: String?): String {
        val (jv, ct) = if (lastMessage.isNullOrBlank()) {
            null to null
        } else {
            val trimmed = lastMessage.trim()
            if (!trimmed.startsWith("{")) {
                null to lastMessage
            } else try {
                val json = JSONObject(lastMessage)
                val type = json.optString("type", "").takeIf { it.isNotBlank() }
                val text = json.optString("message", "").takeIf { it.isNotBlank() }
                    ?: json.optString("content", "").takeIf { it.isNotBlank() }
                    ?: json.optString("text", "").takeIf { it.isNotBlank() }
                type to text
            } catch (_: Exception) {
                null to lastMessage
            }
        }
        val effectiveType = lastMessageType ?: jv
        // Example: {"type":"image"} with a null lastMessageType gives the image label. Plain
        // voice_ended with no known type matches the call pattern and becomes a call summary.
        // Blank input gives the empty-chat text.
        return when (effectiveType) {
            "text", "normal" -> ct ?: "暂无消息"
            "call_record", "call" -> formatCallSummary(ct)
            "image" -> "[图片]"
            "video" -> "[视频]"
            "voice" -> "[语音]"
            "file" -> "[文件]"
            "location" -> "[位置]"
            "contact_card" -> "[个人名片]"
            "red_packet" -> "[红包]"
            "red_packet_notice" -> ct ?: "[领取了红包]"
            "transfer", "wallet_transfer" -> "[转账]"
            "music" -> "[音乐]"
            "moment_share" -> "[朋友圈]"
            "system" -> ct ?: "[系统消息]"
            else -> if (ct != null && ct.matches(Regex("^(voice|video)_(connected|ended|rejected|cancelled)$"))) formatCallSummary(ct) else ct ?: "暂无消息"
        }
    }

    /**
     * Splits on underscores and reads the first two parts. Any type other than video counts as
     * voice, and an unknown status gives only the call-type text. Example: the content voice,
     * which has no underscore, defaults its status to ended.
     */
    fun formatCallSummary(content: String?): String {
        if (content.isNullOrBlank()) return "通话"
        val parts = content.split("_")
        val type = parts.getOrNull(0) ?: "voice"
        val status = parts.getOrNull(1) ?: "ended"
        val typeText = when (type) { "video" -> "视频通话" else -> "语音通话" }
        return when (status) {
            "connected" -> "${typeText}已接通"
            "ended" -> "${typeText}已结束"
            "rejected" -> "已拒绝${typeText}"
            "cancelled" -> "${typeText}已取消"
            else -> typeText
        }
    }

    /**
     * Parses the zone-less pattern in the device zone. parse ignores trailing text after the
     * seconds, and any text that does not match gives an empty string.
     */
    fun formatRelativeTime(timeStr: String?): String {
        if (timeStr.isNullOrBlank()) return ""
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(timeStr) ?: return ""
            val now = Calendar.getInstance()
            val msgCal = Calendar.getInstance().apply { time = date }
            // Counts whole 24-hour spans, not calendar days. A message sent at 23:00 and read at
            // 08:00 next day is 9 hours old, so days is 0 and the clock time shows. A count of 1
            // gives the yesterday label, 2 to 6 a weekday name, and 7 or more gives month/day.
            val days = ((now.timeInMillis - msgCal.timeInMillis) / 86400000).toInt()
            when {
                days == 0 -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
                days == 1 -> "昨天"
                days < 7 -> arrayOf("周日","周一","周二","周三","周四","周五","周六")[msgCal.get(Calendar.DAY_OF_WEEK) - 1]
                else -> "${msgCal.get(Calendar.MONTH) + 1}/${msgCal.get(Calendar.DAY_OF_MONTH)}"
            }
        } catch (_: Exception) { "" }
    }

    // What MainScreen and its tabs ask of the chats.

    /** The account whose stores are in use (its phone), or null while no one is signed in. */
    @JvmField val storeNamespace = mutableStateOf<String?>(null)
    /**
     * A blank phone is stored as null, the same as signed out.
     */
    fun setStoreNamespace(phone: String?) { storeNamespace.value = phone?.takeIf { it.isNotBlank() } }

    /** The conversation list, loaded from the server into [conversations] and the cache; null when the load fails. */
    suspend fun loadChats(): List<ConversationItem>? = try {
        // Unlike fetchConversations, this leaves loading and onlineUsers alone and turns any
        // exception into null.
        val items = loadConversations()
        conversations.clear()
        conversations.addAll(items)
        saveConversations()
        items
    } catch (e: Exception) { null }

    fun isSocketConnected(): Boolean = SocketManager.connectionState.value == app.network.ConnectionStatus.CONNECTED

    /** Connects the socket once a token is stored for [phone]'s session, and starts the background loads. */
    fun connectSocketWhenReady(phone: String) {
        // Returns without connecting for a blank phone or a missing token; the phone is only
        // checked for blankness.
        if (phone.isBlank() || SessionManager.getToken() == null) return
        SocketManager.connect(false)
        start()
    }

    /** Puts the call the caller cancelled before it was answered (activeCall) into its chat as a call record. */
    fun recordCall(call: IncomingCall) {
        // The caller is both the chat target and the initiator. Example: callType video from user
        // 8 adds video_cancelled to the private chat with 8.
        if (SessionManager.getUser() == null) return
        appendCallRecord("private", call.fromUserId, call.callType + "_cancelled", call.fromUserId)
    }

    /** The conversations as the chats tab shows them. */
    val chats: List<ConversationItem> get() = conversations

    /** The friends from the stored list, for the shortcuts. */
    fun getContacts(): List<Friend> = conversationList

    /** The new friend requests were seen: the badge goes. */
    fun markRequestsSeen() { pendingRequestCount.value = 0 }

    /**
     * Both functions launch the same count load as refreshFriendRequests.
     */
    fun loadPendingRequests() { viewModelScope.launch { fetchPendingRequestCount() } }
    fun refreshPendingRequests() { viewModelScope.launch { fetchPendingRequestCount() } }

    /** Raised when a screen asks for the chats tab; the tab bar lowers it once it shows the tab. */
    @JvmField val switchToChatsTab = mutableStateOf(false)
    fun onChatsTabShown() { switchToChatsTab.value = false }

    /** A chat to open from outside (a notification): its route, taken once. */
    @JvmField val openChatRequested = mutableStateOf(false)
    private var openChatRoute: String? = null
    fun requestOpenChat(route: String) { openChatRoute = route; openChatRequested.value = true }
    /**
     * Taking the route clears both the flag and the stored route, so a second call returns null
     * until requestOpenChat runs again.
     */
    fun consumeOpenChatRequest(): String? {
        openChatRequested.value = false
        return openChatRoute.also { openChatRoute = null }
    }

    /** Favourites the message on the server (favoriteMessageJob); its id joins expandedIds, the favourited ids. */
    fun addFavorite(message: Message) {
        viewModelScope.launch { favoriteMessageJob(message, this@ChatViewModel) }
    }

    fun removeFavorite(message: Message) {
        viewModelScope.launch { unmuteChatCoroutine(message.id) }
    }

    /** Deletes the message from this device's copy of the chat: the open list and the chat's cache. */
    fun deleteMessage(message: Message) {
        // Removes every open message with this id, then writes the whole open list as that chat's
        // cache. The chat key is the group id, or in a private chat the other party: the receiver
        // when the signed-in user sent the message, otherwise the sender. Example: user 3 sends to
        // 8, so the key is 8.
        currentMessages.removeAll { it.id == message.id }
        val target = message.groupId ?: if (message.senderId == SessionManager.getUser()?.id) message.receiverId else message.senderId
        if (target != null) saveMessageCache(currentMessages.toList(), message.chatType, target)
    }
}
