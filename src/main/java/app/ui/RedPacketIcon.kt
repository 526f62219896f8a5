package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.ui.graphics.vector.ImageVector

/** The red packet's icon (RedPacketBanner's 红包 tile). */
object RedPacketIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.CardGiftcard
}
