package app.cache

import android.content.Context
import android.content.SharedPreferences
import app.network.SessionManager

/** Ids kept under "ids" in the cache preferences; ChatViewModel.reset empties them on logout. */
object IdStore {
    @JvmField val ids: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    @JvmField @Volatile var loaded = false

    @JvmStatic fun prefs(): SharedPreferences? = try {
        SessionManager.appContext?.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
    } catch (_: Exception) { null }
}
