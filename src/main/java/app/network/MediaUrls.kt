package app.network

/** Media addresses as the app loads them. */
object MediaUrls {
    /** A server path or address made loadable (SessionManager.resolveImageUrl). */
    @JvmStatic fun resolve(url: String?): String = SessionManager.resolveImageUrl(url)
}
