package cache

import app.cache.MomentsMemoryCache
import com.belleno.app.data.model.Moment

/** The moments tabs' first pages kept for this run (MomentsMemoryCache), and the like flags and counts they hold. */
object TabCache {
    val moments: Map<String, List<Moment>> get() = MomentsMemoryCache.all()

    val likes: Map<String, Map<Int, Pair<Boolean?, Int>>>
        get() = moments.mapValues { (_, list) -> list.associate { it.id to (it.isLiked to it.likeCount) } }
}
