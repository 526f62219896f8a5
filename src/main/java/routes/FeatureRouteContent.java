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
    public FeatureRouteContent(NavHostController controller, int kind) {}

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
