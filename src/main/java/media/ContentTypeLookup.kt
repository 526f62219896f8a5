package media

/** Each row's type for a lazy list of media items: all rows share one layout. */
@Suppress("UNUSED_PARAMETER")
fun ContentTypeLookup(items: List<*>, kind: Int): (Int) -> Any? = { "media" }
