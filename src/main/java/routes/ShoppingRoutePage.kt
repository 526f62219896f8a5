/*
 * Renders the mall as one screen that switches between views by state: the orders list, a
 * product's detail, search, the wishlist, or the home page. The home lists load once. Choosing a
 * category reloads its product list. Setting openId loads the product detail. Every product tap,
 * whether on a flash-deal thumbnail, a list item, or a search or wishlist result, only writes
 * openId, and clearing openId returns to whatever view sits below the detail. The if/else chain
 * checks ordersOpen first, then openId, then searchOpen, then wishlistOpen, so an open detail
 * covers search and the wishlist without closing them.
 */
package routes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.navigation2.DetailLine
import app.navigation2.RoutePage
import app.navigation2.load
import app.ui4.ShopScreensKt
import com.belleno.app.data.model.ShopCategory
import com.belleno.app.data.model.ShopProduct
import kotlinx.coroutines.launch

/**
 * shopping: the mall's home (app.ui4.loadHomeLists: categories, flash deals, recommendations); a product
 * tapped shows its detail (ShopProductLoader) with 加入购物车; the action opens the cart.
 */
@Composable
internal fun ShoppingPage(controller: NavHostController, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Starts true, so the first frame shows 加载中… before loadHomeLists has run.
    val loading = remember { mutableStateOf(true) }
    // These three lists are typed List<Any>. The home view filters them with filterIsInstance, so
    // elements of any other type are skipped rather than failing.
    val categories = remember { mutableStateOf<List<Any>>(emptyList()) }
    val recommend = remember { mutableStateOf<List<Any>>(emptyList()) }
    val flash = remember { mutableStateOf<List<Any>>(emptyList()) }
    // Null means no detail is shown. Any non-null id switches to the detail branch and restarts
    // the loader keyed on it.
    val openId = remember { mutableStateOf<Int?>(null) }
    val product = remember { mutableStateOf<ShopProduct?>(null) }
    val productLoading = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // 0 stands for no category chosen, which shows the recommendations. Tapping the selected
    // category at the chip row sets it back to 0.
    val category = remember { mutableIntStateOf(0) }
    val categoryProducts = remember { mutableStateOf<List<ShopProduct>>(emptyList()) }
    val categoryLoading = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { app.ui4.loadHomeLists(loading, categories, recommend, flash) }
    // A category tapped lists its products (app.ui4.loadProductList); tapped again, the recommendations come back.
    LaunchedEffect(category.intValue) { app.ui4.loadProductList(category, categoryLoading, categoryProducts) }
    // The previous product and cart message are cleared before loading, so they never show under
    // the next product's header while it loads. When the id goes back to null nothing runs, and
    // the old product stays in state until another id is opened.
    LaunchedEffect(openId.value) { openId.value?.let { product.value = null; message.value = null; app.ui4.ShopProductLoader(it, productLoading, product).run() } }
    // Read once per composition into a local val, so the detail lambdas below see a non-null
    // smart-cast value.
    val shown = product.value
    val ordersOpen = remember { mutableStateOf(false) }
    // The mall's search (ActionComposable id 0) and wishlist (ComposableDispatcher2 variant 12); a product found opens its detail.
    val searchOpen = remember { mutableStateOf(false) }
    val wishlistOpen = remember { mutableStateOf(false) }
    // Search and the wishlist hand back results as Any?. Only a ShopProduct opens its detail;
    // anything else is ignored. Because searchOpen stays true, closing the detail returns to the
    // search results.
    val openFound: (Any?) -> Unit = { (it as? ShopProduct)?.let { p -> openId.value = p.id } }
    if (ordersOpen.value) ShopOrdersPage { ordersOpen.value = false }
    else if (openId.value != null) RoutePage("商品详情", { openId.value = null }, "购物车", { controller.navigate("cart") }) {
        // If the product is still null after loading has finished, 暂无数据 is shown instead of 加载中….
        if (shown == null) Text(if (productLoading.value) "加载中…" else "暂无数据", color = Color.Gray, modifier = Modifier.padding(16.dp))
        else Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(shown.name, fontSize = 18.sp, modifier = Modifier.padding(16.dp))
            // The price comes from chargedPrice rather than a raw field, formatted to two
            // decimals; for example, 12.5 is shown as ¥12.50.
            Text(String.format("¥%.2f", ShopScreensKt.chargedPrice(shown)), fontSize = 18.sp, color = Color(0xFFEF4444), modifier = Modifier.padding(horizontal = 16.dp))
            DetailLine("库存", shown.stock.toString())
            DetailLine("已售", shown.soldCount.toString())
            shown.description?.let { Text(it, fontSize = 14.sp, modifier = Modifier.padding(16.dp)) }
            message.value?.let { Text(it, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
            // Disabled when stock is 0 or below. Each tap adds a quantity of 1. The message shows
            // the load result's error if there is one, otherwise 已加入购物车.
            Button(enabled = shown.stock > 0, modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
                scope.launch { message.value = load { addToCart(mapOf("productId" to shown.id, "quantity" to 1)) }.let { it.error ?: "已加入购物车" } }
            }) { Text("加入购物车") }
            // The wishlist (app.ui4.FavoriteProductTask: toggled, then a toast).
            val context = androidx.compose.ui.platform.LocalContext.current
            // The favorite task gets the LocalContext read during composition, because the context
            // cannot be read inside the click lambda.
            androidx.compose.material3.OutlinedButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {
                scope.launch { app.ui4.FavoriteProductTask(shown, context).run() }
            }) { Text("收藏") }
        }
    } else if (searchOpen.value) app.ui4.ActionComposable(0, 0, { searchOpen.value = false }, openFound, "商品搜索").invoke(currentComposer, 0)
    else if (wishlistOpen.value) app.ui3.ComposableDispatcher2(0, 12, { wishlistOpen.value = false }, openFound).invoke(currentComposer, 0)
    else RoutePage("购物", onBack, "购物车", { controller.navigate("cart") }) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The loading text sits above the rest of the page. The search links, categories and
            // sections are still drawn while it shows.
            if (loading.value) Text("加载中…", color = Color.Gray, modifier = Modifier.padding(16.dp))
            Row {
                Text("搜索商品", fontSize = 14.sp, modifier = Modifier.clickable { searchOpen.value = true }.padding(16.dp, 8.dp))
                Text("心愿单", fontSize = 14.sp, modifier = Modifier.clickable { wishlistOpen.value = true }.padding(16.dp, 8.dp))
            }
            Text("我的订单", fontSize = 14.sp, modifier = Modifier.clickable { ordersOpen.value = true }.padding(16.dp, 8.dp))
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
                // Chips are highlighted by matching the selected id. Tapping the highlighted chip
                // resets the choice to 0.
                categories.value.filterIsInstance<ShopCategory>().forEach { c ->
                    Text(c.name, fontSize = 14.sp, color = if (category.intValue == c.id) Color(0xFFEF4444) else Color.Unspecified,
                        modifier = Modifier.clickable { category.intValue = if (category.intValue == c.id) 0 else c.id }.padding(8.dp))
                }
            }
            // The flash-deal header and row appear only when at least one element is a
            // ShopProduct.
            val deals = flash.value.filterIsInstance<ShopProduct>()
            if (deals.isNotEmpty()) {
                Text("限时秒杀", fontSize = 16.sp, modifier = Modifier.padding(horizontal = 16.dp))
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
                    deals.forEach { p -> Column(Modifier.padding(4.dp)) { ShopScreensKt.ProductThumbnail(p, { openId.value = p.id }, currentComposer, 0) } }
                }
            }
            // If the selected id matches no loaded category, chosen is null and the
            // recommendations show, even though the category is non-zero.
            val chosen = categories.value.filterIsInstance<ShopCategory>().firstOrNull { it.id == category.intValue }
            if (chosen != null) {
                // While the category's products load, 加载中… is appended to its name; for example,
                // the heading reads 女装 加载中….
                Text(chosen.name + if (categoryLoading.value) " 加载中…" else "", fontSize = 16.sp, modifier = Modifier.padding(horizontal = 16.dp))
                categoryProducts.value.forEach { p -> ShopScreensKt.ProductItem(p, { openId.value = p.id }, currentComposer, 0) }
            } else {
                Text("为你推荐", fontSize = 16.sp, modifier = Modifier.padding(horizontal = 16.dp))
                recommend.value.filterIsInstance<ShopProduct>().forEach { p -> ShopScreensKt.ProductItem(p, { openId.value = p.id }, currentComposer, 0) }
            }
        }
    }
}

/** The mall's orders (app.ui4.loadShopOrders): a status tab lists that status's orders, 全部 lists them all. */
@Composable
private fun ShopOrdersPage(onBack: () -> Unit) {
    // Each pair is a tab label and the status value sent for it, with "" standing for all orders.
    // The same list maps an order's status back to its label when the order is shown.
    val tabs = remember { listOf("全部" to "", "待付款" to "pending", "待发货" to "paid", "已发货" to "shipped", "已完成" to "completed") }
    val tab = remember { mutableIntStateOf(0) }
    val orders = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    val loading = remember { mutableStateOf(true) }
    // Loading is set to true before each load, so switching tabs shows 加载中… again. The tab index
    // is the effect key, so tapping the current tab does not reload.
    LaunchedEffect(tab.intValue) { loading.value = true; app.ui4.loadShopOrders(tabs, tab, orders, loading) }
    RoutePage("我的订单", onBack) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
            tabs.forEachIndexed { i, (label, _) ->
                Text(label, fontSize = 14.sp, color = if (tab.intValue == i) Color(0xFFEF4444) else Color.Unspecified,
                    modifier = Modifier.clickable { tab.intValue = i }.padding(8.dp))
            }
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            if (loading.value) Text("加载中…", color = Color.Gray, modifier = Modifier.padding(16.dp))
            else if (orders.value.isEmpty()) Text("暂无订单", color = Color.Gray, modifier = Modifier.padding(16.dp))
            orders.value.filterIsInstance<com.belleno.app.data.model.ShopOrder>().forEach { o ->
                Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                    // Items are joined as name ×quantity; for example, 苹果 ×2、梨 ×1. Null items give
                    // an empty line.
                    Text(o.items.orEmpty().joinToString("、") { "${it.productName} ×${it.quantity}" }, fontSize = 15.sp)
                    // The status is shown by its tab label when one matches, so "paid" shows as
                    // 待发货. An unknown status is shown as-is, and a null status as "".
                    Text(String.format("¥%.2f", o.totalAmount) + " · " + (tabs.firstOrNull { it.second == o.status }?.first ?: o.status ?: ""), fontSize = 13.sp, color = Color.Gray)
                    DetailLine("订单号", o.orderNo ?: "")
                }
            }
        }
    }
}
