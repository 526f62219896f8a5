package app.cache

import android.content.Context
import com.belleno.app.data.model.Hotel
import java.util.concurrent.ConcurrentHashMap

/** The hotel lists as last read from HotelCache this run, by search key (LoadListLambda shows them before searching again). */
object ListCache {
    @JvmField val cacheMap: MutableMap<String, List<Hotel>> = ConcurrentHashMap()

    @JvmStatic
    fun loadList(context: Context, key: String): List<Hotel>? =
        HotelCache.load(context, key)?.also { cacheMap[key] = it }
}
