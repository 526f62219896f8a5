package app.ui

import app.api.ApiProvider
import app.api.CreateOrderRequest
import app.api.Merchant
import app.api.Product

/** A dish of a merchant's menu, as PlaceOrderScreen lists it. */
typealias MenuItem = Product

// The merchant list reads the shop fields under their JSON names.
val Merchant.logo_url: String? get() = logo
val Merchant.is_open: Boolean get() = isOpen
val Merchant.delivery_time: Int get() = deliveryTime
val Merchant.delivery_fee: Int get() = deliveryFee

/** The merchants of the shop's first page (50); a failed call gives none, which the list shows as its error. */
suspend fun loadMerchants(): List<Merchant> =
    try { ApiProvider.api.getMerchantList(1, 50).data?.items.orEmpty() } catch (e: Exception) { emptyList() }

/** The available dishes of one merchant's menu, all categories in order. */
suspend fun loadMenu(merchantId: Int): List<MenuItem> = try {
    ApiProvider.api.getProductList(merchantId).data.orEmpty().flatMap { it.products }.filter { it.isAvailable }
} catch (e: Exception) {
    emptyList()
}

/**
 * Orders the cart of [merchantId] to the saved address whose text is [address] (the default one, or the
 * first, when none matches); the result holds the order number or the server's reason.
 */
suspend fun placeShopOrder(merchantId: Int, address: String): Result<String> = runCatching {
    val api = ApiProvider.api
    val saved = api.getAddressList().data.orEmpty()
    val target = saved.firstOrNull { it.detail == address.trim() } ?: saved.firstOrNull { it.isDefault } ?: saved.firstOrNull()
        ?: error("请先添加收货地址")
    val placed = api.createOrder(CreateOrderRequest(merchantId, target.id, ""))
    placed.data?.orderNo ?: error(placed.message ?: "下单失败")
}
