/*
 * Returns the cached groups, or null when the groups key is missing or the JSON fails to parse,
 * since any Throwable is caught.
 */
package app.ui4

import android.content.Context

/** 从 SharedPreferences 加载群聊列表缓存 */
class GroupListCacheLoader(private val context: Context) {
    fun load(): List<GroupInfo>? {
        val prefs = context.applicationContext.getSharedPreferences("belleno_group_list_cache", Context.MODE_PRIVATE)
        val json = prefs.getString("groups", null) ?: return null
        return try {
            // TypeToken keeps the List<GroupInfo> element type at runtime for Gson.
            val type = object : com.google.gson.reflect.TypeToken<List<GroupInfo>>() {}.type
            GsonHolder.gson.fromJson(json, type)
        } catch (_: Throwable) { null }
    }
}
