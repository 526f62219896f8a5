// S5.c_2 stands for org.json.JSONObject; its members the code names by letter hand on to the real ones.
package S5

import org.json.JSONObject

typealias c_2 = JSONObject

/** optString(key, fallback). */
fun JSONObject.m(key: String, fallback: String): String = optString(key, fallback)

/** put(key, value) for a double, an int and any other value; each returns the object. */
fun JSONObject.n(value: Double, key: String): JSONObject = put(key, value)
fun JSONObject.o(value: Int, key: String): JSONObject = put(key, value)
fun JSONObject.p(value: Any?, key: String): JSONObject = put(key, value)

/** optJSONObject(key): the object under the key, or null. */
fun JSONObject.l(key: String): JSONObject? = optJSONObject(key)

/** optInt(key, fallback). */
fun JSONObject.k(fallback: Int, key: String): Int = optInt(key, fallback)

/** getLong(key): throws when the key is missing or not a number. */
fun JSONObject.f(key: String): Long = getLong(key)

/** The amount of a payment payload ("amount", 0 when absent), as JsonData.amount(). */
fun JSONObject.j(): Double = optDouble("amount", 0.0)

/** isNull(key): missing or JSON null. */
fun JSONObject.h(key: String): Boolean = isNull(key)

/** The object's name-value pairs, as a map of its keys. */
val JSONObject.a: Map<String, Any?> get() = keys().asSequence().associateWith { opt(it) }
