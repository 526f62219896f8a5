package app.ui.compose

import kotlinx.coroutines.CoroutineScope

/**
 * Animates the owner's color to the value resolved from its current state.
 * Falls back to colors built from the composition locals when no override is set;
 * the animation spec depends on [ThemeOwner.ownerDarkState].
 */
class ThemeApplyContinuation(val owner: ThemeOwner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val kit = owner.factoryKit
        // Without a factory kit the call returns without animating.
        if (kit != null) {
            // A color override set on the owner takes precedence over colors built from the
            // locals.
            val colors = owner.ownerColorsOverride ?: ThemeColorDefaults.from(
                G1.l_2.h(owner, PaletteLocals.palette),
                G1.l_2.h(owner, J0.z0_2.a)
            )
            val color = colors.resolve(owner.ownerDarkState, owner.ownerShape, owner.ownerMotion)
            // ownerDarkState selects the spec here and also feeds resolve above.
            val animation: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color> = if (owner.ownerDarkState) {
                Motions.specOf(G1.l_2.h(owner, MotionLocals.motion), R0.H_2.FastEffects)
            } else {
                g0.e_2.p()
            }
            kit.animateTo(color, animation)
        }
    }
}
