package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.navigation2.drawWith

/** material3's Icon(imageVector, contentDescription, modifier, tint) for callers with the composer in hand; the tint as a Color or its long bits. */
object IconViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        drawWith(composer) { Icon(icon, contentDescription, modifier, Color(tint.toULong())) }

    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, mask: Int) =
        icon(icon, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)
}
