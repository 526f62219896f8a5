/*
 * Supplies a navigation destination's content that remembers one finish action, built from the
 * view model and the nav controller, and then draws the intro with it. The action is built again
 * only when either instance changes, so recompositions reuse the same callback.
 */
package startup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat.AuthViewModel
import app.chat.ui.StartAction

/**
 * The splash route's content (kind 1): the intro (AuroraScreen), then on to main when signed in,
 * auth otherwise (StartAction 21).
 */
class StartupContent(@JvmField val viewModel: AuthViewModel, @JvmField val kind: Int, @JvmField val controller: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-474355817)
        val invalid = composer.changedInstance(viewModel) or composer.changedInstance(controller)
        var onFinished = composer.rememberedValue()
        // Composer.Empty marks a slot that has not been written yet, so the first composition
        // builds the action.
        if (invalid || onFinished === Composer.Empty) {
            onFinished = StartAction(viewModel, 21, controller)
            composer.updateRememberedValue(onFinished)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        SplashScreen.intro(onFinished as () -> Unit, composer, 0)
    }
}
