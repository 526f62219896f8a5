package app.storage

import android.content.Context
import com.belleno.app.data.model.MiniappItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Cached lists for the mini-app hub ("recent", "favorites", "list_<category>") and the chats. */
object RecentStore {
    @JvmField val gson = Gson()

    @JvmStatic fun save(context: Context, key: String, list: List<*>) {
        context.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE).edit()
            .putString("recent_store_$key", gson.toJson(list)).apply()
    }

    /** The mini-apps stored under key; an empty list when none are stored or they can't be read. */
    @JvmStatic fun load(context: Context, key: String): List<MiniappItem> {
        val json = context.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
            .getString("recent_store_$key", null) ?: return emptyList()
        return try {
            gson.fromJson<List<MiniappItem>>(json, object : TypeToken<List<MiniappItem>>() {}.type) ?: emptyList()
        } catch (_: Exception) { emptyList() }
    }

    @JvmStatic fun getRecent(context: Context, key: String): List<MiniappItem> = load(context, key)
}
