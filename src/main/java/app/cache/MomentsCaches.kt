package app.cache

import com.belleno.app.data.model.Moment

/** The moments pages on disk, by feed key: the cache preferences MomentCache keeps. */
typealias MomentsDiskCache = MomentCache

/** The first page of each moments feed (by tab key) for this run, shown at once when the page opens again. */
object MomentsMemoryCache {
    private val pages = java.util.concurrent.ConcurrentHashMap<String, List<Moment>>()

    fun put(key: String, moments: List<Moment>) { pages[key] = moments }

    fun get(key: String): List<Moment>? = pages[key]

    /** Every feed's first page, by key (cache.TabCache). */
    fun all(): Map<String, List<Moment>> = pages
}
