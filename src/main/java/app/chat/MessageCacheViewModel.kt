/*
 * Keeps the conversation list as JSON in SharedPreferences, counts it fresh for 24 hours and ties
 * it to one account's phone, and drives network loading through a ChatViewModel. If the cache is
 * fresh, loadConversations hands off to startSync; otherwise it runs a full load under the loading
 * flag. Both paths connect the socket, fetch the pending request count and then the conversations,
 * save them here, fetch the first five conversations' lists in parallel, then fetch friends,
 * raising progress up to 3. A 10-second timer cancels either run. loadCache reads nothing unless
 * cache_owner already matches the phone, and ensureActiveAccount is what sets that owner.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.SocketManager
import app.network.SessionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageCacheViewModel : ViewModel() {
    private val cacheKey = "conversations"
    private val cacheTimestampKey = "conversations_ts"
    /**
     * This is 86,400,000 ms; the L on the last factor makes the product a Long.
     */
    private val cacheTtlMillis = 24 * 60 * 60 * 1000L
    private val gson = Gson()

    private companion object {
        // Returns null when appContext is null (the !! throws and is caught here) or when opening
        // the store fails; each caller treats null as having no cache.
        fun getCachePreferences(): SharedPreferences? {
            return try {
                SessionManager.appContext!!.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * True while a full load runs; startSync and loadConversations both refuse to start while it
     * is set.
     */
    val loading = mutableStateOf(false)
    /**
     * True while a background sync runs, and for 300 ms after it ends.
     */
    val syncing = mutableStateOf(false)
    /**
     * The step reached in a load or sync: 1 after the socket and request count, 2 after the
     * conversations, 3 after the prefetches.
     */
    val progress = mutableStateOf(0)

    fun isCacheFresh(): Boolean {
        val sharedPrefs = getCachePreferences() ?: return false
        val cacheTimestamp = sharedPrefs.getLong(cacheTimestampKey, 0L)
        // A missing timestamp reads as 0, so the cache counts as stale; a cache exactly 24 hours
        // old still counts as fresh, because the test is strictly greater.
        if (System.currentTimeMillis() - cacheTimestamp > cacheTtlMillis) {
            return false
        }
        // Inside the window, the cache is fresh only if the list itself was stored.
        return sharedPrefs.contains(cacheKey)
    }

    fun loadCachedConversations(): List<ConversationItem>? {
        val sharedPrefs = getCachePreferences() ?: return null
        val cacheTimestamp = sharedPrefs.getLong(cacheTimestampKey, 0L)
        // Uses the same window as isCacheFresh, so the two agree on what is stale.
        if (System.currentTimeMillis() - cacheTimestamp > cacheTtlMillis) {
            return null
        }
        val cachedJson = sharedPrefs.getString(cacheKey, null)
        if (cachedJson == null) return null
        // Unparsable JSON gives null, the same result as a missing or stale cache.
        return try {
            val type = object : TypeToken<List<ConversationItem>>() {}.type
            gson.fromJson(cachedJson, type)
        } catch (e: Exception) {
            null
        }
    }

    /** The startup effect's name for [loadCachedConversations]. */
    fun getCachedConversations(): List<ConversationItem>? = loadCachedConversations()

    fun saveConversations(list: List<ConversationItem>) {
        val sharedPrefs = getCachePreferences() ?: return
        val editor = sharedPrefs.edit()
        val jsonString = gson.toJson(list)
        // The list and the timestamp go in one apply, so every save restarts the 24-hour window.
        editor.putString(cacheKey, jsonString).putLong(cacheTimestampKey, System.currentTimeMillis()).apply()
    }

    fun warmUpCache() {
        val context = try {
            // Without an app context, the warm-up is skipped with no error.
            SessionManager.appContext!!
        } catch (e: Exception) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The two steps run in turn on the IO dispatcher; the second starts only after the
            // first returns.
            LaunchAllCoroutine(context, null).invoke(this, null)
            LoadContactsJob(context).run()
        }
    }

    fun updateProgress(step: Int) {
        progress.value = step
    }

    fun startSync(messageViewModel: ChatViewModel) {
        // Skips when either kind of load is already flagged.
        if (loading.value || syncing.value) return
        viewModelScope.launch {
            syncing.value = true
            val job = launch {
                try {
                    // Inside coroutineScope, a failing prefetch cancels its siblings and its
                    // exception is rethrown here.
                    coroutineScope {
                        SocketManager.connect(true)
                        messageViewModel.fetchPendingRequestCount()
                        delay(400)
                        updateProgress(1)
                        messageViewModel.fetchConversations()
                        updateProgress(2)
                        val loaded = messageViewModel.conversations.toList()
                        saveConversations(loaded)
                        // Takes at most five items; an empty list launches no prefetches.
                        val group = messageViewModel.conversations.take(5)
                        val jobs = group.map { item ->
                            launch { messageViewModel.fetchAndCacheList(item) }
                        }
                        // Progress 3 is reported only after every prefetch has ended.
                        jobs.forEach { it.join() }
                        updateProgress(3)
                        messageViewModel.fetchFriends()
                    }
                } catch (e: Exception) {
                    // Other exceptions are swallowed so that syncing still clears; cancellation is
                    // rethrown so the timeout can stop the job.
                    if (e is CancellationException) throw e
                }
            }
            val timeout = launch {
                try {
                    // If the work takes longer than 10 s, it is cancelled; if it finishes sooner,
                    // this timer is cancelled after the join.
                    delay(10_000)
                    job.cancel()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
            }
            job.join()
            timeout.cancel()
            // syncing stays true for 300 ms after the work ends or times out.
            delay(300)
            syncing.value = false
        }
    }

    fun loadConversations(messageViewModel: ChatViewModel) {
        if (loading.value) return
        // A fresh cache turns the call into a background sync and leaves loading false.
        if (isCacheFresh()) {
            startSync(messageViewModel)
            return
        }
        viewModelScope.launch {
            loading.value = true
            updateProgress(0)
            val job = launch {
                SocketManager.connect(true)
                messageViewModel.fetchPendingRequestCount()
                delay(400)
                updateProgress(1)
                messageViewModel.fetchConversations()
                updateProgress(2)
                saveConversations(messageViewModel.conversations.toList())
                val group = messageViewModel.conversations.take(5)
                // Waits for all five or fewer prefetches before reporting progress 3.
                coroutineScope {
                    val jobs = group.map { item ->
                        launch { messageViewModel.fetchAndCacheList(item) }
                    }
                    jobs.forEach { it.join() }
                }
                updateProgress(3)
                messageViewModel.fetchFriends()
                // Follow-up task in the loading scope; it finishes without further work.
                launch {
                    try {
                    } catch (e: Exception) {
                    }
                }
            }

            val hardTimeout = launch {
                delay(10_000)
                // Cancels the load after 10 s; this timer is itself cancelled once the load
                // finishes.
                job.cancel()
            }

            job.join()
            hardTimeout.cancel()
            // Cleared at once, without the 300 ms delay that startSync uses.
            loading.value = false
        }
    }

    /**
     * Clears only the flags and progress; running loads are not cancelled and set their own flag
     * false again when they end.
     */
    fun reset() {
        loading.value = false
        syncing.value = false
        updateProgress(0)
    }

    // What MainScreen asks of the message cache at sign-in.

    /** The account whose cache is in use (its phone), or null. */
    @JvmField val storeNamespace = mutableStateOf<String?>(null)
    /**
     * A blank or null phone stores null; for example, "  " becomes null.
     */
    fun setStoreNamespace(phone: String?) { storeNamespace.value = phone?.takeIf { it.isNotBlank() } }

    /**
     * Makes [phone] the cache's account: true when the cache already belongs to it, false when it
     * belonged to another account (whose cached conversations are dropped), null when there is no store.
     */
    fun ensureActiveAccount(phone: String): Boolean? {
        val prefs = getCachePreferences() ?: return null
        val owner = prefs.getString("cache_owner", null)
        // With the same owner, the cache is kept and the namespace is left as it is.
        if (owner == phone) return true
        // Any other owner, including none, makes it drop the list and timestamp and record phone
        // as the owner.
        prefs.edit().remove(cacheKey).remove(cacheTimestampKey).putString("cache_owner", phone).apply()
        setStoreNamespace(phone)
        // Returns true on first use with no owner and false when switching from another phone; for
        // example, owner "A" and phone "B" gives false.
        return owner == null
    }

    /** The cached conversations of [phone]'s account, when the cache is theirs and fresh. */
    @JvmField val cachedConversations = mutableStateOf<List<ConversationItem>>(emptyList())
    fun loadCache(phone: String) {
        val prefs = getCachePreferences() ?: return
        // Nothing changes unless the store already belongs to phone.
        if (prefs.getString("cache_owner", null) != phone) return
        setStoreNamespace(phone)
        // A stale, missing or unparsable cache gives an empty list.
        cachedConversations.value = loadCachedConversations().orEmpty()
    }
}
