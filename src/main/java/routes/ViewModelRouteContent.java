package routes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;
import app.chat.AuthViewModel;
import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;
import com.belleno.app.MainActivity;
import handlers.SignedInAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The view-model routes of app.navigation2.NavComposables (until it builds; then this name becomes its typealias): index 1 is auth,
 * the sign-in screen; 0 privacySecurity and 2 deactivateAccount are drawn there once it builds.
 */
public final class ViewModelRouteContent implements Function4 {
    private final int index;
    private final NavHostController navController;
    private final AuthViewModel authViewModel;
    private final ChatViewModel chatViewModel;
    private final MessageCacheViewModel cacheViewModel;

    /** auth: index 1. */
    public ViewModelRouteContent(MessageCacheViewModel cacheViewModel, AuthViewModel authViewModel, ChatViewModel chatViewModel, NavHostController navController) {
        this(1, navController, cacheViewModel, chatViewModel, authViewModel);
    }

    public ViewModelRouteContent(int index, NavHostController navController, MessageCacheViewModel cacheViewModel, ChatViewModel chatViewModel, AuthViewModel authViewModel) {
        this.index = index;
        this.navController = navController;
        this.cacheViewModel = cacheViewModel;
        this.chatViewModel = chatViewModel;
        this.authViewModel = authViewModel;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (index != 1) return Unit.INSTANCE;
        Object context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
        composer.startReplaceGroup(-474339904);
        boolean changedAny = composer.changedInstance(cacheViewModel) | composer.changedInstance(chatViewModel)
                | composer.changedInstance(navController) | composer.changedInstance(activity);
        Object onLoggedIn = composer.rememberedValue();
        if (changedAny || onLoggedIn == Composer.Companion.getEmpty()) {
            onLoggedIn = new SignedInAction(cacheViewModel, navController, chatViewModel, activity);
            composer.updateRememberedValue(onLoggedIn);
        }
        composer.endReplaceGroup();
        screens.SignInScreenKt.SignInScreen(authViewModel, (kotlin.jvm.functions.Function0) onLoggedIn, composer, 0);
        return Unit.INSTANCE;
    }
}
