package app.ui.state

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/**
 * The chat's saved states, one map of registry values per key, kept across recreation through its
 * [saver]; [parentRegistry] is the registry of the composition that remembers it (rememberChatCache).
 */
class ChatCache(private val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField var parentRegistry: SaveableStateRegistry? = null

    /** The states to save, or null when there are none. */
    fun saveAll(): MutableMap<Any, Map<String, List<Any?>>>? = savedStates.takeIf { it.isNotEmpty() }

    companion object {
        @JvmField
        val saver: Saver<ChatCache, *> = Saver(save = { it.saveAll() }, restore = { ChatCache(it) })
    }
}

/** Makes a fresh ChatCache (kind 0) for rememberSaveable's init. */
class ChatCacheFactory(private val kind: Int) : () -> ChatCache {
    override fun invoke(): ChatCache = ChatCache()
}
