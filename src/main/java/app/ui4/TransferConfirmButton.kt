/*
 * Lays out the content of the transfer confirmation button: an icon and a label that share one
 * content color, spaced 8 dp apart.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.ComposeUtils

class TransferConfirmButton(val amount: Double) {
    @Composable
    fun RowScope.Content() {
        val contentColor = uinames.color(n1.t_2.d)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = g1.c_2.T) {
            Icon(app.icons.E0_2.a(), contentDescription = null, modifier = Modifier.size(14.dp), tint = contentColor)
            // Only a positive amount is formatted into the label, with two decimals after the
            // fixed prefix; zero or negative amounts show the plain label.
            val amountText = if (amount > 0) ComposeUtils.formatPrefixed(arrayOf<Any?>(amount), 1, "%.2f", "确认转账 ¥") else "确认转账"
            Text(amountText, color = contentColor, fontSize = 17.sp, fontWeight = V1.k.P)
        }

    }

}
