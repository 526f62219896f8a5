/*
 * Category entry; parentId and sortOrder default to zero when unset.
 */
package com.belleno.app.data.model

data class ShopCategory(val id: Int = 0, val name: String = "", val icon: String? = null, val parentId: Int = 0, val sortOrder: Int = 0)
