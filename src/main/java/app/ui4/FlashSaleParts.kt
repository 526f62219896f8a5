package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.ShopProduct

/** The "更多 >" link's colour of the mall's section headers (FlashSaleSection). */
val CartRefresher.linkColor: Color get() = Color(0xFF999999)

/**
 * The flash-sale products ([products] holds the ShopProduct list) as the items of FlashSaleSection's
 * row: kind 9 the row alone, 10 the row under its header (smaller cards). A tap hands the product's id on.
 */
class PhotoListLambda(private val products: MutableState<Any?>, private val onProductClick: (Int) -> Unit, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val list = (products.value as? List<ShopProduct>).orEmpty()
        scope.items(list.size) { i -> FlashSaleCard(list[i], if (kind == 9) 120.dp else 100.dp) { onProductClick(list[i].id) } }
    }
}

/** One flash-sale product: its first picture, name, the flash price and the crossed-out original price. */
@Composable
private fun FlashSaleCard(product: ShopProduct, width: Dp, onClick: () -> Unit) {
    Column(Modifier.width(width).clickable(onClick = onClick)) {
        AsyncImage(
            model = product.images.firstOrNull()?.let { SessionManager.resolveImageUrl(it) }, contentDescription = product.name,
            modifier = Modifier.size(width).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop,
        )
        Text(product.name, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text("¥" + (product.flashPrice ?: product.price), color = Color(0xFFE53935), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        product.originalPrice?.let { Text("¥$it", color = Color.Gray, fontSize = 11.sp, textDecoration = TextDecoration.LineThrough) }
    }
}
