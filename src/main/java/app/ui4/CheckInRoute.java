package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/** Draws the level page for the graph's "level" route (routes.RouteScreens, kind 5). */
public final class CheckInRoute {
    private CheckInRoute() {}

    public static void draw(NavHostController controller, Composer composer) {
        CheckInUi.LevelScreen(controller, composer, 0);
    }
}
