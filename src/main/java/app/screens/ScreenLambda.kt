// app.screens.ScreenLambda: a one-argument lambda chosen by kind (only the kind the lazy item content builds).
package app.screens

import androidx.compose.runtime.DisposableEffectScope
import app.lazylayout.CachedItemContent

class ScreenLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // 15: the item's DisposableEffect; leaving the composition drops the content it drew.
        else -> (p1 as DisposableEffectScope).onDispose { (target as CachedItemContent).content = null }
    }
}
