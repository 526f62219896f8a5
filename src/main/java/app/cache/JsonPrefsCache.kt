package app.cache

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Lists kept as JSON in the "belleno_cache" preferences (the file SessionManager.clearSession
 * empties on logout), one entry per prefix and key.
 */
internal object JsonPrefsCache {
    val gson = Gson()

    fun save(context: Context, prefix: String, key: String, value: Any?) {
        context.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE).edit()
            .putString("${prefix}_$key", gson.toJson(value)).apply()
    }

    /** Null when nothing is stored under the key or the stored JSON can't be read. */
    fun <T> load(context: Context, prefix: String, key: String, type: Type): T? {
        val json = context.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
            .getString("${prefix}_$key", null) ?: return null
        return try { gson.fromJson<T>(json, type) } catch (_: Exception) { null }
    }
}
