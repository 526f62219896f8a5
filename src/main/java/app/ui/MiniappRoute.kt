/*
 * Draws the mini-app runner screen for a caller that only holds a Composer: it reads the current
 * mini-app from MiniappHolder, goes back when none is set, and otherwise runs SplashScreen for
 * that item inside the caller's composer.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.navigation2.RouteHandler
import app.navigation2.SettingsNavAction
import com.belleno.app.data.model.MiniappItem

/** The mini-app runner route (miniappRunner): the current mini-app of MiniappHolder, or back when there is none. */
object MiniappRoute {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun draw(controller: NavHostController, composer: Composer) {
        val item = MiniappHolder.currentItem
        // Returning right after the pop means SplashScreen is never drawn without an item.
        if (item == null) { controller.popBackStack(); return }
        val content: @Composable () -> Unit = {
            SplashScreen(item, SettingsNavAction(controller, 12) as () -> Unit, RouteHandler(controller, 16) as (MiniappItem) -> Unit)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
