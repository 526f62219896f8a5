package app.cache

import android.content.Context
import com.belleno.app.data.model.Job
import com.google.gson.reflect.TypeToken

/** Job lists by type and keyword (jobsCacheKey), in memory and in the cache preferences, as CarCache keeps cars. */
object JobListCache {
    @JvmField val cache: MutableMap<String, List<Job>> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic fun save(context: Context, key: String, jobs: List<Job>) {
        cache[key] = jobs
        JsonPrefsCache.save(context, "jobs", key, jobs)
    }

    @JvmStatic fun load(context: Context, key: String): List<Job>? =
        cache[key] ?: JsonPrefsCache.load<List<Job>>(context, "jobs", key, object : TypeToken<List<Job>>() {}.type)
            ?.also { cache[key] = it }
}
