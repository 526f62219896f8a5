/*
 * Groups products under a category id and name; products default to empty.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable(with = ProductCategorySerializer::class)
data class ProductCategory(
        val id: Int,
        val name: String,
        val products: List<Product> = emptyList(),
) {
    companion object
}
