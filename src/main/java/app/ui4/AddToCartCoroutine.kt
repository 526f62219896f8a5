/*
 * Adds one unit of the product to the cart through the authenticated API, shows a success or
 * failure toast, then clears the loading flag.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import app.network.SessionManager
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.ShopProduct

/**
 * 协程任务：添加商品到购物车。
 */
suspend fun addToCart(
    product: ShopProduct,
    ctx: Context,
    loading: MutableState<Boolean>
) {
    try {
        val api = SessionManager.createAuthApi()
        api.addToCart(mapOf("productId" to product.id, "quantity" to 1))
        Toast.makeText(ctx, "已加入购物车", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(ctx, "加入失败", Toast.LENGTH_SHORT).show()
    }
    // This runs after either branch because the catch swallows the error, so loading resets to
    // false whatever the outcome.
    loading.value = false
}
