package app.ui4

import com.belleno.app.data.model.Car
import java.util.concurrent.ConcurrentHashMap

/** The in-memory caches the screens share for the app's run: cars by id (the detail page shows one at once). */
object ChatCache {
    @JvmField val carCache: MutableMap<Int, Car> = ConcurrentHashMap()
    @JvmField val EmptyList: List<Any?> = emptyList()
}
