/*
 * Saves and loads moment lists through JsonPrefsCache under the prefix "moments", with no copy
 * kept in memory.
 */
package app.cache

import android.content.Context
import com.belleno.app.data.model.Moment
import com.google.gson.reflect.TypeToken

/** Moment lists by feed key, in the cache preferences. */
object MomentCache {
    @JvmStatic fun save(context: Context, key: String, moments: List<Moment>) =
        JsonPrefsCache.save(context, "moments", key, moments)

    /**
     * Each call parses the stored JSON again; the result is null when nothing is stored under the
     * key.
     */
    @JvmStatic fun load(context: Context, key: String): List<Moment>? =
        JsonPrefsCache.load(context, "moments", key, object : TypeToken<List<Moment>>() {}.type)
}
