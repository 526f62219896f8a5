package app.network

/**
 * The one server setting. The code names fixed hosts (http://203.0.113.10 for the REST API,
 * https://api.messenger.example for the socket, https://api.service.example for images, ...);
 * each stays as the literal default, and the system property belleno.server (for example
 * http://127.0.0.1:8080) points every one of them at that server instead.
 */
object ServerConfig {
    const val PROPERTY = "belleno.server"

    /** The configured server (scheme://host[:port], no trailing slash), or null when unset. */
    @JvmStatic
    val server: String?
        get() = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /**
     * The address to use for [literal]: unchanged when no server is set, else the same path on
     * the configured server ("https://api.service.example/uploads/a.jpg" becomes
     * "http://127.0.0.1:8080/uploads/a.jpg").
     */
    @JvmStatic
    fun url(literal: String): String {
        val target = server ?: return literal
        val origin = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/]*").find(literal) ?: return literal
        return target + literal.substring(origin.range.last + 1)
    }
}
