package g0

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec

// Kotlin names for the androidx.compose.animation.core types that the code spells obfuscated (Java files name the
// real types).
typealias u_2 = CubicBezierEasing
typealias V_2 = RepeatMode
typealias F0_2 = TweenSpec<*>

/**
 * The full-size offsets that the slide transitions take (androidx.compose.animation's merged lambdas): kind 23 the
 * whole size forwards, kind 24 the whole size backwards; kind 18 a drag's default start (onDragStart).
 */
class H0_2(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = if (kind == 24) -fullSize else fullSize

    /** Kind 18 is a drag's default onDragStart (k0.G_2): it does nothing with the start offset. */
    fun onDragStart(offset: androidx.compose.ui.geometry.Offset) = Unit
}
