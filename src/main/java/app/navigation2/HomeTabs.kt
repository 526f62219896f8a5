package app.navigation2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavHostController
import model.AppState
import model.SessionState
import model.SettingsState

/** The main screen's four tabs, in the order CacheScreenLambda's kind 0 draws them: chats, friends, discover, profile. */
enum class HomeTab { Chats, Friends, Discover, Profile }

/** The profile tab's sign-out (kind 3): the session signs out and the tabs return to the chats tab. */
class TabActionLambda(
    private val kind: Int,
    private val navController: NavHostController,
    private val settings: SettingsState,
    private val session: SessionState,
    private val homeState: AppState,
) : () -> Unit {
    override fun invoke() {
        homeState.currentTab.value = HomeTab.Chats
        session.auth.logout()
    }
}

/** The layer of a tab that is not selected (kind 12): kept composed, drawn invisible. */
class LayerLambda(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = 0f
    }
}
