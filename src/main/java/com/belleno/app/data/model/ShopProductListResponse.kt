/*
 * Wraps one page of products together with its paging totals.
 */
package com.belleno.app.data.model

data class ShopProductListResponse(
    val products: List<ShopProduct> = emptyList(),
    val items: List<ShopProduct> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 0
) {
    /**
     * Uses products unless that list is empty, then falls back to items.
     */
    val allProducts: List<ShopProduct> get() = products.ifEmpty { items }
}
