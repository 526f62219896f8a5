package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/** Draws the storage page for the graph's "storageManage" route (routes.RouteScreens.simple, kind 12). */
public final class StorageRoute {
    private StorageRoute() {}

    public static void draw(NavHostController controller, Composer composer) {
        StorageScreenKt.StorageScreen(controller, composer, 0);
    }
}
