/*
 * Holds prebuilt composable lambdas for fixed texts and an icon, each typed to the receiver scope
 * its host expects: LazyItemScope for list items, RowScope for button and tab content, and
 * BoxScope for a badge. Because they are vals of an object, each lambda is created once, and the
 * same instance is passed on every recomposition.
 */
package app.order.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Fixed composable slots shared by the order and checkout screens. */
object OrderScreenSlots {

    val addressTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "配送地址",
            modifier = Modifier.padding(16.dp),
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Uses the theme's onSurfaceVariant color and bodySmall style instead of the default text
     * style.
     */
    val noAddressHint: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "暂无收货地址，请先在星港 App 中添加",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    val myOrdersTab: @Composable RowScope.() -> Unit = {
        Text("我的订单")
    }

    val retryButton: @Composable RowScope.() -> Unit = {
        Text("重试")
    }

    val viewOrderButton: @Composable RowScope.() -> Unit = {
        Text("查看订单")
    }

    /**
     * Same content as retryButton, kept as a separate value.
     */
    val retryButtonAlt: @Composable RowScope.() -> Unit = {
        Text("重试")
    }

    /**
     * The null contentDescription marks the icon as decorative, so accessibility services give it
     * no label.
     */
    val badgeBox: @Composable BoxScope.() -> Unit = {
        Icon(Icons.Default.ShoppingCart, contentDescription = null, tint = Color.White)
    }

    val checkoutButton: @Composable RowScope.() -> Unit = {
        Text("去结算")
    }
}
