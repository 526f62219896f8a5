package util

/** Joins a prefix, a number and a suffix into one string (routes and labels). */
object GroupRouteFormatter {
    @JvmStatic
    fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** A cache key: the prefix and the current value (CachedListLoader's "list_" + the list's name). */
    @JvmStatic
    fun buildKey(prefix: String, value: String?): String = prefix + value
}
