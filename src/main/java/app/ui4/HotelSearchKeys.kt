package app.ui4

import androidx.compose.runtime.MutableState

/**
 * The cache key of a hotel search: "default" for the plain list (no city or 全国, no keyword, default sort),
 * else city, sort and keyword joined by "|".
 */
fun cacheKey(city: MutableState<String>, sortBy: MutableState<String>, keyword: MutableState<String>): String {
    val c = city.value.trim().takeIf { it != "全国" }.orEmpty()
    val k = keyword.value.trim()
    val s = sortBy.value.takeIf { it != "default" }.orEmpty()
    return if (c.isEmpty() && k.isEmpty() && s.isEmpty()) "default" else "$c|$s|$k"
}
