package app.ui4

import com.belleno.app.data.model.ShopCartItem

/** The lazy-list key of a cart row (ListActionHandler's list, ItemRowContent kind 2): the cart item's id. */
internal fun itemKey(item: Any?): Any = (item as ShopCartItem).id
