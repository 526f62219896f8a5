package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A motion scheme (material3 1.4's MotionScheme, which 1.3.1 lacks): the springs of its six tokens. [Standard] holds
 * the values of material3's standard scheme.
 */
class MotionScheme(
    private val spatialDamping: Float,
    private val effectsDamping: Float,
    private val defaultSpatialStiffness: Float,
    private val fastSpatialStiffness: Float,
    private val slowSpatialStiffness: Float,
    private val defaultEffectsStiffness: Float,
    private val fastEffectsStiffness: Float,
    private val slowEffectsStiffness: Float,
) {
    fun <T> spec(token: R0.H_2): FiniteAnimationSpec<T> = when (token) {
        R0.H_2.DefaultSpatial -> spring(spatialDamping, defaultSpatialStiffness)
        R0.H_2.FastSpatial -> spring(spatialDamping, fastSpatialStiffness)
        R0.H_2.SlowSpatial -> spring(spatialDamping, slowSpatialStiffness)
        R0.H_2.DefaultEffects -> spring(effectsDamping, defaultEffectsStiffness)
        R0.H_2.FastEffects -> spring(effectsDamping, fastEffectsStiffness)
        R0.H_2.SlowEffects -> spring(effectsDamping, slowEffectsStiffness)
    }

    companion object {
        val Standard = MotionScheme(0.9f, 1.0f, 700f, 1400f, 300f, 1600f, 3800f, 800f)
    }
}

/** The motion scheme in force (material3 1.4's LocalMotionScheme). */
object MotionLocals {
    @JvmField
    val motion = staticCompositionLocalOf { MotionScheme.Standard }
}

object Motions {
    /** The spec of [token] in [scheme]. */
    @JvmStatic
    fun <T> specOf(scheme: MotionScheme, token: R0.H_2): FiniteAnimationSpec<T> = scheme.spec(token)

    /** The spec of [token] in the scheme in force where [composer] is (MotionSchemeKeyTokens.value()). */
    @JvmStatic
    fun <T> currentSpec(token: R0.H_2, composer: Composer): FiniteAnimationSpec<T> {
        val read: @Composable () -> MotionScheme = { MotionLocals.motion.current }
        @Suppress("UNCHECKED_CAST")
        return specOf((read as (Composer, Int) -> MotionScheme)(composer, 0), token)
    }
}
