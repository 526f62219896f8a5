package app.ui4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.navigation2.drawWith
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.ShopProduct

/** A page of the product page's image pager (ProductItemLambda): [product]'s image of that page, filling the page. */
class ProductPagerContent(val kind: Int, val product: ShopProduct) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = drawWith(composer) {
        AsyncImage(SessionManager.resolveImageUrl(product.images[page]), product.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
