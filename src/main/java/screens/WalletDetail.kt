package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.ui4.transactionTypeText

/** A wallet transaction's detail rows (ComposeBlocks kind 12): an icon in its colour, the label, and the value at the end. */
object WalletDetail {
    @JvmStatic
    fun infoRow(icon: ImageVector, color: Long, label: String, value: String, composer: Composer, changed: Int) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(24.dp), tint = Color(color.toULong()))
            Spacer(Modifier.width(20.dp))
            Text(label, Modifier.weight(1f), fontSize = 14.sp, color = Color.Gray)
            Text(value, fontSize = 14.sp)
        }
    }

    /** What a transaction's type reads as (the detail page's own names). */
    @JvmStatic
    fun typeLabel(type: String): String = transactionTypeText(type)
}
