package routes;

import androidx.navigation.NavHostController;
import app.chat.CallViewModel;
import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The graph's routes of app.navigation2.NavRoutes, which draws them once it builds (issue 10); until
 * then this name stands in its place so that the graph builds, and then becomes its typealias.
 */
public final class FeatureRouteContent implements Function4 {
    private final NavHostController controller; private final int kind;
    public FeatureRouteContent(NavHostController controller, int kind) { this.controller = controller; this.kind = kind; }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (kind == 0 || (kind >= 3 && kind <= 8)) app.ui4.HotelRoutesKt.HotelRoute(controller, kind, (androidx.navigation.NavBackStackEntry) entry, (androidx.compose.runtime.Composer) composer, 0);
        if (kind == 22) app.ui.CarDetailScreenKt.CarDetailScreen(((androidx.navigation.NavBackStackEntry) entry).getArguments().getInt("carId"), 0, (androidx.compose.runtime.Composer) composer, () -> controller.popBackStack(), new app.navigation2.RouteHandler(controller, 26));
        return Unit.INSTANCE;
    }
}
