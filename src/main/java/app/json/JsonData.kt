package app.json

import org.json.JSONObject

/**
 * The JSON payload of the socket, the JS bridge and error bodies: an org.json.JSONObject with the
 * helpers the app calls. The put helpers take the value first and the key second
 * (putBoolean takes the key first); the get/opt helpers with a default take it as the code passes it.
 */
open class JsonData : JSONObject {
    constructor() : super()
    constructor(json: String) : super(json)

    fun put(value: Any?, key: String): JsonData = apply { super.put(key, value ?: NULL) }
    fun put(value: String?, key: String): JsonData = apply { super.put(key, value ?: NULL) }
    fun putValue(value: Any?, key: String): JsonData = put(value, key)
    fun putInt(value: Int, key: String): JsonData = apply { super.put(key, value) }
    fun putString(value: String?, key: String): JsonData = put(value, key)
    fun putBoolean(key: String, value: Boolean): JsonData = apply { super.put(key, value) }

    fun getString(key: String, default: String): String = optString(key, default)
    fun getInt(default: Int, key: String): Int = optInt(key, default)
    fun optInt(default: Int, key: String): Int = optInt(key, default)

    /** The object under [key] as JsonData, or null when it is missing or not an object. */
    fun optObject(key: String): JsonData? = optJSONObject(key)?.let { from(it) }
    /** The amount of a payment payload ("amount"), 0 when absent. */
    fun amount(): Double = optDouble("amount", 0.0)

    companion object {
        /** [json] as JsonData (the same object when it is one already). */
        @JvmStatic
        fun from(json: JSONObject): JsonData = json as? JsonData ?: JsonData(json.toString())

        /** The socket's arguments with each JSON object as JsonData, the rest as they came. */
        @JvmStatic
        fun wrap(args: Array<out Any>): Array<Any> = Array(args.size) { i -> args[i].let { if (it is JSONObject) from(it) else it } }
    }
}
