package com.belleno.app

/**
 * The server setting, read here and nowhere else: the system property `belleno.server`
 * (e.g. http://127.0.0.1:8765) takes the place of the scheme and host of every fixed address in the
 * code (ShopApi's, the socket's, the images', LazyInit's), keeping each address's path. Unset, the
 * fixed addresses stand as written.
 */
object ServerConfig {
    const val PROPERTY = "belleno.server"

    @JvmStatic
    fun server(): String? = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** [fixed] pointed at the setting: its scheme, host and port replaced, its path and query kept. */
    @JvmStatic
    fun url(fixed: String): String {
        val server = server() ?: return fixed
        val hostStart = fixed.indexOf("://").let { if (it < 0) 0 else it + 3 }
        val pathStart = fixed.indexOf('/', hostStart)
        return if (pathStart < 0) server else server + fixed.substring(pathStart)
    }
}
