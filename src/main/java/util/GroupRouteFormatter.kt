package util

/** Joins a prefix, a number and a suffix into one string (routes and labels). */
object GroupRouteFormatter {
    @JvmStatic
    fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
