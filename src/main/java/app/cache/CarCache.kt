/*
 * save writes a list to the memory map and to the "cars" preference entry; loadCars tries the map
 * first, then disk.
 */
package app.cache

import android.content.Context
import com.belleno.app.data.model.Car
import com.google.gson.reflect.TypeToken

/** Car lists by filter key, in memory and in the cache preferences. */
object CarCache {
    @JvmField val cache: MutableMap<String, List<Car>> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic fun save(context: Context, key: String, cars: List<Car>) {
        cache[key] = cars
        JsonPrefsCache.save(context, "cars", key, cars)
    }

    /**
     * A disk hit is put into the map so later reads skip parsing; the result is null when neither
     * holds the key.
     */
    @JvmStatic fun loadCars(context: Context, key: String): List<Car>? =
        cache[key] ?: JsonPrefsCache.load<List<Car>>(context, "cars", key, object : TypeToken<List<Car>>() {}.type)
            ?.also { cache[key] = it }
}
