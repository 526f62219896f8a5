// D0.H_2 stands for foundation 1.9's text context menu icons of a text classification (its RemoteAction's icon, or the
// classification's own drawable), which Compose 1.7.6 lacks; `a` is its one instance.
package D0

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.navigation2.drawWith

class H_2 private constructor() {
    /** A drawable as it is. */
    fun a(drawable: Drawable, composer: Composer, changed: Int) = drawWith(composer) { DrawableIcon(drawable, null) }

    /** An action's icon, loaded as a drawable. */
    fun b(icon: Icon, composer: Composer, changed: Int) = drawWith(composer) {
        val context = LocalContext.current
        val drawable = remember(icon) { icon.loadDrawable(context) }
        if (drawable != null) DrawableIcon(drawable, null)
    }

    companion object {
        @JvmField val a = H_2()
    }
}
