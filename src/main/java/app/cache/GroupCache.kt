package app.cache

/** The group-detail cache (GroupDetailCache) under the names LoadGroupDetails uses. */
object GroupCache {
    val cache = GroupDetailCache
}

typealias CachedGroup = GroupDetailCache.Entry
