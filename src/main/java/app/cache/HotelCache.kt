package app.cache

import android.content.Context
import com.belleno.app.data.model.Hotel
import com.google.gson.reflect.TypeToken

/** Hotel lists by category/search key, in the cache preferences. */
object HotelCache {
    @JvmStatic fun save(context: Context, key: String, hotels: List<Hotel>) =
        JsonPrefsCache.save(context, "hotels", key, hotels)

    @JvmStatic fun load(context: Context, key: String): List<Hotel>? =
        JsonPrefsCache.load(context, "hotels", key, object : TypeToken<List<Hotel>>() {}.type)

    /** The hotel search's name for [save]. */
    @JvmStatic fun saveHotels(context: Context, key: String, hotels: List<Hotel>) = save(context, key, hotels)
}
