/*
 * Shares one ShopApi slot, which must be assigned before any read, and one lenient Json
 * configuration.
 */
package app.api

import kotlinx.serialization.json.Json

/** API 提供者 */
abstract class ApiProvider {
    companion object {
        lateinit var api: ShopApi
        val json: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }
}
