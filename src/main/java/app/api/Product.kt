/*
 * Holds one product: id, name and price have no defaults and must be given, while image and
 * description default to null and isAvailable to true.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── 分类 + 商品 ─────────────────────────────────────────────────────────────

@Serializable(with = ProductSerializer::class)
data class Product(
        val id: Int,
        val name: String,
        val price: Int,
        val image: String? = null,
        val description: String? = null,
        @SerialName("is_available") val isAvailable: Boolean = true,
) {
    companion object
}
