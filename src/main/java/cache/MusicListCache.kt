package cache

import com.belleno.app.data.model.MusicItem
import java.util.concurrent.ConcurrentHashMap

/** Song lists last loaded, by category ("all", "mine" or a tag). */
object MusicListCache {
    private val lists = ConcurrentHashMap<String, List<MusicItem>>()

    @JvmStatic fun put(category: String, list: List<MusicItem>) { lists[category] = list }

    @JvmStatic fun get(category: String): List<MusicItem>? = lists[category]
}
