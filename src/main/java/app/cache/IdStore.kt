package app.cache

import android.content.Context
import android.content.SharedPreferences
import com.belleno.app.BellenoApp

/** Ids kept under "ids" in the cache preferences; ChatViewModel.reset empties them on logout. */
object IdStore {
    @JvmField val ids: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    @JvmField @Volatile var loaded = false

    @JvmStatic fun prefs(): SharedPreferences? = try {
        BellenoApp.instance.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
    } catch (_: Exception) { null }
}
