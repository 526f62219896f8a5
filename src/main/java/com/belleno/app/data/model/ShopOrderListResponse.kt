/*
 * Holds one page of orders plus paging counts, defaulting to page 1 of 1.
 */
package com.belleno.app.data.model

data class ShopOrderListResponse(
    val list: List<ShopOrder>? = null,
    val total: Int = 0,
    val page: Int = 1,
    val totalPages: Int = 1
)
