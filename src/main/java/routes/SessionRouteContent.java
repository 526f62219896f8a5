package routes;

import androidx.navigation.NavHostController;
import app.chat.CallViewModel;
import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The graph's routes of app.navigation2.ChatRouteComposable, which draws them once it builds (issue 10); until
 * then this name stands in its place so that the graph builds, and then becomes its typealias.
 */
public final class SessionRouteContent implements Function4 {
    public SessionRouteContent(Object first, Object second, int kind) {}

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
