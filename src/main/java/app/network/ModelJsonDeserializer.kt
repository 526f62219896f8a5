/*
 * Rewrites image fields that arrive as JSON text inside a string before Moment or Car objects are
 * built. kind picks the model: 0 is Moment, 1 is Car, and any other value is Moment with a
 * fallback result. The incoming JsonObject is edited in place and then handed to the plain
 * SessionManager.gson, which is built without these deserializers, rather than to the context.
 */
package app.network

import com.belleno.app.data.model.Car
import com.belleno.app.data.model.Moment
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/** 模型反序列化，按 kind 区分 Moment/Car 的 images 预处理 */
class ModelJsonDeserializer(val kind: Int) : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        return when (kind) {
            // Non-object JSON, such as an array or a primitive, skips the rewrite and goes
            // straight to plain Gson.
            0 -> {  // Moment：处理 images 字段
                if (!json.isJsonObject) {
                    SessionManager.gson.fromJson(json, Moment::class.java)
                } else {
                    val obj = json.asJsonObject
                    if (obj.has("images")) {
                        val imagesElement = obj.get("images")
                        if (imagesElement.isJsonPrimitive) {
                            val raw = (imagesElement.asString ?: "").trim()
                            // Example: the string ["a.jpg","b.jpg"] becomes a two-element array;
                            // if parsing fails the string is kept and Gson meets it as it is.
                            if (raw.startsWith("[")) {
                                try {
                                    val parsed = com.google.gson.JsonParser.parseString(raw).asJsonArray
                                    obj.add("images", parsed)
                                } catch (e: Exception) {}
                            }
                        }
                    }
                    SessionManager.gson.fromJson(obj, Moment::class.java)
                }
            }
            1 -> {  // Car：处理 images 与 coverImage 字段
                if (!json.isJsonObject) {
                    SessionManager.gson.fromJson(json, Car::class.java)
                } else {
                    val obj = json.asJsonObject
                    if (obj.has("images")) {
                        val imagesElement = obj.get("images")
                        if (imagesElement.isJsonPrimitive) {
                            val raw = (imagesElement.asString ?: "").trim()
                            when {
                                raw.startsWith("[") -> {
                                    try {
                                        val parsed = com.google.gson.JsonParser.parseString(raw).asJsonArray
                                        obj.add("images", parsed)
                                    } catch (e: Exception) {}
                                }
                                // Unlike Moment, a Car with a single non-empty URL string such as
                                // a.jpg gets the array [a.jpg]; an empty or blank string matches
                                // neither branch and stays unchanged.
                                raw.isNotEmpty() -> {
                                    val arr = JsonArray()
                                    arr.add(raw)
                                    obj.add("images", arr)
                                }
                            }
                        }
                    }
                    if (obj.has("coverImage")) {
                        val coverElement = obj.get("coverImage")
                        // coverImage sent as an array is reduced to its first element, e.g.
                        // [x.jpg, y.jpg] becomes x.jpg; an empty array or a non-primitive first
                        // element leaves the field alone.
                        if (coverElement.isJsonArray && coverElement.asJsonArray.size() > 0) {
                            val first = coverElement.asJsonArray.get(0)
                            if (first.isJsonPrimitive) obj.add("coverImage", first)
                        }
                    }
                    SessionManager.gson.fromJson(obj, Car::class.java)
                }
            }
            else -> {  // Moment：处理 images 字段，解析失败时返回默认 Moment
                // Any Throwable from the rewrite or from Gson is caught here, so this kind does
                // not fail the enclosing parse.
                try {
                    if (!json.isJsonObject) {
                        SessionManager.gson.fromJson(json, Moment::class.java)
                    } else {
                        val obj = json.asJsonObject
                        if (obj.has("images")) {
                            val imagesElement = obj.get("images")
                            if (imagesElement.isJsonPrimitive) {
                                val raw = (imagesElement.asString ?: "").trim()
                                if (raw.startsWith("[")) {
                                    try {
                                        val parsed = com.google.gson.JsonParser.parseString(raw).asJsonArray
                                        obj.add("images", parsed)
                                    } catch (e: Exception) {}
                                }
                            }
                        }
                        SessionManager.gson.fromJson(obj, Moment::class.java)
                    }
                } catch (e: Throwable) {
                    // Placeholder result built from zeros, false and nulls.
                    Moment(0, 0, null, null, null, null, 0, 0, false, null, null, null, null, null)
                }
            }
        }
    }
}
