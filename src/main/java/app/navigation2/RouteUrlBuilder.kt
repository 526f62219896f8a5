package app.navigation2

/** Builds the userProfile/{userId}/{source} route. */
object RouteUrlBuilder {
    /** [mask] bit 2 set means no source was given: the profile was opened from a search. */
    @JvmStatic
    fun build(userId: Int, mask: Int, source: String?): String =
        "userProfile/" + userId + "/" + (if (mask and 2 != 0 || source == null) "search" else source)
}
