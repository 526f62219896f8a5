/*
 * Renders an empty-transactions placeholder: a rounded, filled panel with a receipt icon above the
 * message 暂无交易记录, centred horizontally. The class wraps that composable as a lazy-list item. It
 * keeps three colours as Long values and, when invoked, converts each one with uinames.color and
 * calls the private composable inside app.navigation2.drawWith with the supplied Composer.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ---------- 空状态 ----------
@Composable
private fun EmptyTransactionsContent(
    backgroundColor: Color,
    iconTint: Color,
    textColor: Color
) {
    // Modifier order matters here: clip comes before background, so the fill follows the 14.dp
    // rounded corners. Padding comes after background, so the 32.dp vertical space falls inside
    // the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(backgroundColor)
            .padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, and the text
        // below carries the message.
        Icon(
            imageVector = Icons.Default.Receipt,
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(36.dp)
        )
        Spacer(Modifier.height(10.dp))
        Text(
            "暂无交易记录",
            color = textColor,
            fontSize = 14.sp
        )
    }
}

/** The empty state above as a wallet list item (WalletContentBuilder), colours as long bits. */
class EmptyTransactionsContent(
    val backgroundColor: Long,
    val iconTint: Long,
    val textColor: Long,
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) {
            EmptyTransactionsContent(uinames.color(backgroundColor), uinames.color(iconTint), uinames.color(textColor))
        }
}
