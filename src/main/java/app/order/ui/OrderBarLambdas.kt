/*
 * Builds each top-bar piece once, as a keyed wrapper around a composable body drawn through
 * drawWith. The pieces are exposed as fields of one object per page.
 */
package app.order.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

// The order pages' top bars (app.ui4 BookingPageContent kinds 10-14 and the default): the back button's arrow and the titles.

private fun content(key: Int, body: @Composable () -> Unit): a1.e_2 =
    a1.e_2(key, { composer: Composer, _: Int -> drawWith(composer, body) }, false)

/**
 * Every page's back arrow shares this body and differs only by its key. The icon's content
 * description is 返回.
 */
private fun backArrow(key: Int): a1.e_2 = content(key) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }

object OrderPageLambdas {
    /**
     * The keys run one after another across these objects, so no two wrappers share a key.
     */
    @JvmField val actionLambda: a1.e_2 = backArrow(-1716239300)
    @JvmField val title: a1.e_2 = content(-1716239301) { Text("我的订单") }
}

object OrderTabLambdas {
    @JvmField val actionLambda: a1.e_2 = backArrow(-1716239302)
}

object OrderDetailLambdas {
    @JvmField val actionLambda: a1.e_2 = backArrow(-1716239303)
    @JvmField val title: a1.e_2 = content(-1716239304) { Text("订单详情") }
}

object OrderSummaryLambdas {
    @JvmField val actionLambda: a1.e_2 = backArrow(-1716239305)
}
