package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import theme.IconTintColor

// The pieces ScreenSlotLambda's slots draw.

/** A menu row's leading icon (ScreenSlotLambda kind 0). */
@Composable
fun MenuItemIcon(icon: ImageVector) {
    Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = IconTintColor)
}

/** The group page's invite item button (ScreenSlotLambda kind 1). */
val EmptyStateButtonContent: @Composable RowScope.() -> Unit = { Text("邀请成员") }

/** The shop's 为你推荐 header button (ScreenSlotLambda kind 2). */
val RecommendActionContent: @Composable RowScope.() -> Unit = { Text("换一批") }

/** The shop top bar's action icon (ScreenSlotLambda kind 3). */
val ShopTopBarActionContent: @Composable () -> Unit = { Icon(Icons.Outlined.ShoppingCart, contentDescription = "购物车") }
