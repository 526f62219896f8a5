package app.text

/** Formatted amounts with a prefix (LazyItemContent's red packet grab: "¥ " and "%.2f"). */
object TextFormat {
    /** [prefix] then the first [count] of [args] formatted by [format]. */
    @JvmStatic fun formatWithPrefix(args: Array<Any?>, count: Int, format: String, prefix: String): String =
        prefix + String.format(format, *args.copyOf(count))
}
