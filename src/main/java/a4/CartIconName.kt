// a4.l5_2 stands for material-icons' ShoppingCart getter (a()), chosen from DialogContent's mall-bar icons (white, or
// in CartRefresher.tintColor, the mall accent), beside the "搜索商品" hint.
package a4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object l5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.ShoppingCart }
