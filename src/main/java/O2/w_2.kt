package O2

import androidx.compose.runtime.DisposableEffectResult

// O2.w_2 stands for an empty onDispose result (a DisposableEffect whose onDispose { } does nothing; kind 1
// Transition.animateTo's, whose launched frame loop ends with the effect's scope).
class w_2(private val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
