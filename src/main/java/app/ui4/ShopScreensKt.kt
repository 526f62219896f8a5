package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.ShopProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The shop's screens and helpers under the name their callers use (members are added as callers build). */
object ShopScreensKt {
    /** The selected shop category chip's background (the accent, faint) and label colour (app/ui3 FriendListContent kind 5). */
    @JvmField val selectedBackground: Long = Color(CartRefresher.tintColor.toULong()).copy(alpha = 0.1f).value.toLong()
    @JvmField val selectedText: Long = CartRefresher.tintColor

    /**
     * Searches the mall's products for the query's text: marks the search as loading and made, then fills results
     * with the matching products (the first 20). A blank query searches nothing. A failed search keeps the results.
     */
    @JvmStatic
    fun performSearch(query: MutableState<Any?>, loading: MutableState<Any?>, searched: MutableState<Any?>, results: MutableState<Any?>, scope: CoroutineScope) {
        val keyword = (query.value as? String)?.trim().orEmpty()
        if (keyword.isEmpty()) return
        loading.value = true
        searched.value = true
        scope.launch {
            try {
                val resp = SessionManager.createAuthApi().getShopProducts(page = 1, limit = 20, categoryId = null, keyword = keyword, sort = null, minPrice = null, maxPrice = null)
                if (resp.success) results.value = resp.data?.products ?: emptyList<Any>()
            } catch (_: Exception) {
            }
            loading.value = false
        }
    }

    /**
     * The mall's search page (ActionComposable id 0): a keyword field, 搜索 runs performSearch, the products found are
     * listed and a tapped one is handed to [onResult].
     */
    @JvmStatic
    fun SearchScreen(title: String, onBack: () -> Unit, onResult: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val query = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>("") }
        val loading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        val searched = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        val results = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(emptyList<ShopProduct>()) }
        app.navigation2.RoutePage(title, onBack, "搜索", { performSearch(query, loading, searched, results, scope) }) {
            androidx.compose.material3.OutlinedTextField(query.value as String, { query.value = it }, singleLine = true,
                placeholder = { Text("搜索商品") }, modifier = Modifier.fillMaxWidth().padding(12.dp))
            val found = (results.value as List<*>).filterIsInstance<ShopProduct>()
            if (searched.value == true && loading.value != true && found.isEmpty()) {
                Text("没有找到相关商品", color = Color(0xFF9CA3AF), modifier = Modifier.padding(16.dp))
            }
            found.forEach { product -> ProductItem(product, { onResult(product) }, androidx.compose.runtime.currentComposer, 0) }
        }
    }

    /** A product as a small tile (picture, name, price); a tap runs [onClick]. */
    @JvmStatic
    fun ProductThumbnail(product: ShopProduct, onClick: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Column(Modifier.width(110.dp).clickable(onClick = onClick)) {
            AsyncImage(SessionManager.resolveImageUrl(product.images.firstOrNull()), product.name,
                Modifier.size(110.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
            Text(product.name, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
            Text(String.format("¥%.2f", chargedPrice(product)), fontSize = 13.sp, color = Color(0xFFEF4444), fontWeight = FontWeight.Bold)
        }
    }

    /** A product as a list row (picture, name, sales, price); a tap runs [onClick]. */
    @JvmStatic
    fun ProductItem(product: ShopProduct, onClick: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            AsyncImage(SessionManager.resolveImageUrl(product.images.firstOrNull()), product.name,
                Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(product.name, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text("已售 ${product.soldCount}", fontSize = 12.sp, color = Color(0xFF9CA3AF), modifier = Modifier.padding(top = 4.dp))
                Text(String.format("¥%.2f", chargedPrice(product)), fontSize = 15.sp, color = Color(0xFFEF4444), fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 4.dp))
            }
        }
    }

    /** The wishlist page (ComposableDispatcher2): the wished products (LoadProductsJob), a tapped one handed to [onSelect]. */
    @JvmStatic fun WishlistScreen(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) = drawWith(composer) {
        val products = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<List<ShopProduct>>(emptyList()) }
        val loading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
        androidx.compose.runtime.LaunchedEffect(Unit) { LoadProductsJob(products, loading).load() }
        app.navigation2.RoutePage("心愿单", onBack) {
            if (loading.value) Text("加载中…", color = Color(0xFF9CA3AF), modifier = Modifier.padding(16.dp))
            else if (products.value.isEmpty()) Text("心愿单还是空的", modifier = Modifier.padding(16.dp))
            products.value.forEach { product -> ProductItem(product, { onSelect(product) }, androidx.compose.runtime.currentComposer, 0) }
        }
    }

    /** The price a product is sold at: its flash price where it has one, else its price. */
    @JvmStatic fun chargedPrice(product: ShopProduct): Double = product.flashPrice ?: product.price

    /** The mall's accent (prices, ratings) as colour bits, for the product sections (ProductItemLambda). */
    @JvmField val accentColor: Long = CartRefresher.tintColor

    /** The light grey behind a shop category's icon (ItemContentLambda's category tiles), as colour bits. */
    @JvmField val iconBackground: Long = Color(0xFFF3F4F6).value.toLong()

    /** How many products a shop list asks for at a time (performSearch's limit), as PhotoListLambda's shop lists read it. */
    @JvmField val itemCount: Int = 20
}
