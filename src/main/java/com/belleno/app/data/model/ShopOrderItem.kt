/*
 * Describes one line of a ShopOrder; quantity defaults to 1 and price to 0.0.
 */
package com.belleno.app.data.model

data class ShopOrderItem(
    val id: Int,
    val productName: String? = null,
    val productImage: String? = null,
    val price: Double = 0.0,
    val quantity: Int = 1,
    val skuInfo: String? = null
)
