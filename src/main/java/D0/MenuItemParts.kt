// D0.w_2, D0.x_2 and D0.d_2 stand for foundation 1.9's text context menu row parts (Compose 1.7.6 lacks them): w_2 a
// row's label, x_2 its leading icon (kind 0 an item's theme-attribute icon, kind 1 a text classification's drawable,
// kind 2 a classifier action's icon), d_2 (kind 2) a classifier action's click, which sends its intent.
package D0

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.navigation2.drawWith

class w_2(@JvmField val kind: Int, private val value: Any) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String = when (kind) {
        0 -> (value as B0.d_2).b
        1 -> (value as TextClassification).label?.toString() ?: ""
        else -> (value as RemoteAction).title.toString()
    }
}

class x_2(@JvmField val kind: Int, private val value: Any) : Function3<Color, Composer, Int, Unit> {
    override fun invoke(color: Color, composer: Composer, changed: Int) = drawWith(composer) {
        val context = LocalContext.current
        val drawable = drawableOf(context) ?: return@drawWith
        Image(BitmapPainter(drawable.toBitmap().asImageBitmap()), null, Modifier.size(24.dp),
            colorFilter = if (kind == 0) ColorFilter.tint(color) else null)
    }

    private fun drawableOf(context: Context): Drawable? = when (kind) {
        0 -> {
            val attrs = context.obtainStyledAttributes(intArrayOf((value as B0.d_2).c))
            try { attrs.getDrawable(0) } finally { attrs.recycle() }
        }
        1 -> value as Drawable
        else -> (value as RemoteAction).icon.loadDrawable(context)
    }
}

class d_2(@JvmField val kind: Int, private val action: RemoteAction) : () -> Unit {
    override fun invoke() {
        action.actionIntent.send()
    }
}
