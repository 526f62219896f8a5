/*
 * Declares the shop's HTTP endpoints as suspending Retrofit calls: merchant and order lists are
 * paged by page and page_size query parameters, products are fetched per merchant_id, and adding
 * to the cart and creating an order each POST a request body. Every call returns its payload
 * wrapped in ApiResponse2.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShopApi {
    @GET("api/merchant/list") suspend fun getMerchantList(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
    ): ApiResponse2<MerchantListData>

    @GET("api/product/list") suspend fun getProductList(
            @Query("merchant_id") merchantId: Int,
    ): ApiResponse2<List<ProductCategory>>

    @GET("api/user/address/list") suspend fun getAddressList(): ApiResponse2<List<DeliveryAddress>>

    @POST("api/cart/add") suspend fun addToCart(@Body req: CartAddRequest): ApiResponse2<Unit>

    @POST("api/order/create") suspend fun createOrder(@Body req: CreateOrderRequest): ApiResponse2<Order>

    @GET("api/order/list") suspend fun getOrderList(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
    ): ApiResponse2<OrderListData>
}
