/*
 * Cart line tying a user to a product and quantity, which defaults to 1 and starts checked.
 */
package com.belleno.app.data.model

data class ShopCartItem(val id: Int = 0, val userId: Int = 0, val productId: Int = 0, val quantity: Int = 1, val skuInfo: Map<String, Any>? = null, val checked: Boolean = true, val product: ShopProduct? = null, val createdAt: String? = null)
