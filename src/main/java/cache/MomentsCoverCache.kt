package cache

/** The moments cover (image or video and its type) from the profile, loaded once a run. */
object MomentsCoverCache {
    @Volatile var loaded: Boolean = false
    @Volatile var cover: String = ""
    @Volatile var coverType: String = ""
}
