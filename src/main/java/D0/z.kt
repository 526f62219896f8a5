// D0.z stands for foundation 1.9's text context menu item icon (the leading icon of a menu item, given as the theme
// attribute of its drawable), which Compose 1.7.6 lacks: ChatHelpers.ChatBanner draws it; D0.H_2 draws a text
// classification's own icons.
package D0

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatHelpers
import app.navigation2.drawWith

object z {
    /** The icon of the theme attribute [attr] (0: none), tinted [color] (a Color's bits): ChatHelpers.ChatBanner. */
    @JvmStatic
    fun b(attr: Int, color: Long, composer: Composer, changed: Int) = drawWith(composer) { ChatHelpers.ChatBanner(attr, color) }
}

/** A drawable drawn in a 24 dp box, tinted when [tint] is given. */
@Composable
internal fun DrawableIcon(drawable: Drawable, tint: Color?) {
    Canvas(Modifier.size(24.dp)) {
        drawIntoCanvas { canvas ->
            val d = drawable.mutate()
            if (tint != null) d.setTint(tint.toArgb())
            d.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            d.draw(canvas.nativeCanvas)
        }
    }
}
