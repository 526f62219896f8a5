package routes;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.chat.AuthViewModel;
import app.chat.CallViewModel;
import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The main route of app.navigation2.FriendRequestContent (until it builds; then this name becomes its typealias): the main tabs (AppScaffold). */
public final class MainRouteContent implements Function4 {
    private final NavHostController navController;
    private final ChatViewModel chatViewModel;
    private final MessageCacheViewModel cacheViewModel;
    private final CallViewModel callViewModel;
    private final AuthViewModel authViewModel;

    public MainRouteContent(NavHostController navController, ChatViewModel chatViewModel, MessageCacheViewModel cacheViewModel, CallViewModel callViewModel, AuthViewModel authViewModel, int kind) {
        this.navController = navController;
        this.chatViewModel = chatViewModel;
        this.cacheViewModel = cacheViewModel;
        this.callViewModel = callViewModel;
        this.authViewModel = authViewModel;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        app.ui.MainScreensKt.AppScaffold(navController, chatViewModel, authViewModel, callViewModel, cacheViewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
