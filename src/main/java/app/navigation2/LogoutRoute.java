package app.navigation2;

import app.chat.AuthViewModel;
import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;

// Clears the cached chat state, then logs out or deactivates the account; the index picks the flow
public final class LogoutRoute implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ChatViewModel scope;
    public final MessageCacheViewModel viewState;
    public final AuthViewModel host;
    public final androidx.navigation.NavHostController navigator;

    public LogoutRoute(int i, androidx.navigation.NavHostController navController, AuthViewModel authViewModel, ChatViewModel chatViewModel, MessageCacheViewModel messageCacheViewModel) {
        this.index = i;
        this.scope = chatViewModel;
        this.viewState = messageCacheViewModel;
        this.host = authViewModel;
        this.navigator = navController;
    }

    /**
     * Every branch clears chat and the message cache before the auth view model is called, so no
     * branch skips the reset.
     */
    @Override
    public final Object invoke() {
        ChatViewModel chat = this.scope;
        switch (this.index) {
            case 0:
                chat.reset();
                this.viewState.reset();
                // false is logout's default: the server is told of the logout.
                this.host.logout(false, new NavRoute(this.navigator, 0));
                return kotlin.Unit.INSTANCE;
            case 1:
                chat.reset();
                this.viewState.reset();
                this.host.deactivateAccount(new NavRoute(this.navigator, 22), true);
                return kotlin.Unit.INSTANCE;
            case 2: {
                MessageCacheViewModel cache = this.viewState;
                AuthViewModel auth = this.host;
                androidx.navigation.NavHostController navController = this.navigator;
                chat.reset();
                cache.reset();
                auth.setInfoMessage("登录已过期，请重新登录");
                // The callback is logout's default, which does nothing. The notice is set before
                // logout, and the navigation to "auth" happens right after it.
                auth.logout(true, () -> kotlin.Unit.INSTANCE);
                navController.navigate("auth", new NavOptionsBlock(7));
                return kotlin.Unit.INSTANCE;
            }
            default:
                chat.reset();
                this.viewState.reset();
                this.host.logout(false, new NavigationHandlers(this.navigator, 9));
                return kotlin.Unit.INSTANCE;
        }
    }
}
