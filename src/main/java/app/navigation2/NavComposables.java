/*
 * Builds the Compose content for three navigation destinations, chosen by index. Index 0 shows the
 * privacy settings screen, wired with a remembered callback for each entry and a logout action.
 * Index 1 shows the login security screen, with an action bound to the hosting MainActivity. Any
 * other index shows the deactivate account screen. The callbacks come from NavRoute,
 * NavigationCallbacks, LogoutRoute and ActivityAction, which capture the controller and view
 * models held here, so each callback is rebuilt whenever one of those instances changes.
 */
package app.navigation2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.AuthViewModel;
import app.chat.ChatViewModel;
import app.chat.MessageCacheViewModel;

import com.belleno.app.MainActivity;

import common.ComposeHelpers;

import handlers.ActivityAction;

import screens.LoginSecurityScreenKt;

import ui.PrivacySettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Composable destinations of the navigation graph; the index picks the screen
public final class NavComposables implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 selects the privacy settings screen, 1 the login security screen, and any other value the
     * deactivate account screen.
     */
    public final int index;
    public final androidx.navigation.NavHostController navigator;
    /**
     * The AuthViewModel that is passed to LogoutRoute and to LoginSecurityScreen.
     */
    public final AuthViewModel navHost;
    public final MessageCacheViewModel store;
    public final ChatViewModel session;

    /**
     * Takes the branch index first; the arguments are stored by role, not in parameter order.
     */
    public NavComposables(int i, androidx.navigation.NavHostController navController, AuthViewModel authViewModel, ChatViewModel chatViewModel, MessageCacheViewModel messageCacheViewModel) {
        this.index = i;
        this.navigator = navController;
        this.session = chatViewModel;
        this.store = messageCacheViewModel;
        this.navHost = authViewModel;
    }

    /**
     * Always selects index 1, the login security screen.
     */
    public NavComposables(AuthViewModel authViewModel, MessageCacheViewModel messageCacheViewModel, ChatViewModel chatViewModel, androidx.navigation.NavHostController navController) {
        this.index = 1;
        this.navHost = authViewModel;
        this.store = messageCacheViewModel;
        this.session = chatViewModel;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (this.index) {
            case 0: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg0;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) arg1;
                Composer composerArg = (Composer) arg2;
                // Casts the scope, back stack entry and composer, and passes the changed flags
                // with the parameter names to ComposeHelpers.checkComposableArgs; the same opening
                // runs in every branch.
                ComposeHelpers.checkComposableArgs((Number) arg3, scope, "$this$composable", entry, "it");
                Composer composer = (Composer) composerArg;
                // The navigation callbacks are built inside one replace group. Each is remembered
                // and rebuilt only when its changed flag is set or its slot holds the value in
                // empty.
                composer.startReplaceGroup(-474020189);
                androidx.navigation.NavHostController navController = this.navigator;
                // changedInstance compares navController by identity, so a new controller rebuilds
                // the back callback.
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = S0.n_2.a;
                if (changed || remembered == empty) {
                    remembered = new NavigationCallbacks(navController, 27);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                // From here on, the changed flag for each callback comes from
                // ComposeHelpers.restartGroup, called with a new group key and the controller; its
                // result takes the place that changedInstance had above.
                changed = ComposeHelpers.restartGroup(composer, false, -474018043, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // NavRoute 2 opens searchMe. The callbacks below use NavRoute 3 to 8 for
                    // locationDevice, loginSecurity, blacklist, dataExport, legalHub and
                    // languageSettings.
                    remembered = new NavRoute(navController, 2);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onSearchMe = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -474015637, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavRoute(navController, 3);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onLocationDevice = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -474013078, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavRoute(navController, 4);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onLoginSecurity = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -474010682, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavRoute(navController, 5);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onBlacklist = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -474008377, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavRoute(navController, 6);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onDataExport = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -474006107, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavRoute(navController, 7);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onLegalHub = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -474003891, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavRoute(navController, 8);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onLanguageSettings = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -474001427, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // NavigationCallbacks kinds 27, 28 and 29 serve the back entry and the two
                    // extra entries; NavRoute 1 below opens storageManage.
                    remembered = new NavigationCallbacks(navController, 28);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onExtraNavigation = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -473998799, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavigationCallbacks(navController, 29);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onMoreNavigation = (kotlin.jvm.functions.Function0) remembered;
                changed = ComposeHelpers.restartGroup(composer, false, -473996246, navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new NavRoute(navController, 1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onStorageManage = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // The logout action sits in its own group and depends on four instances. If any
                // one is replaced, the action is rebuilt, so LogoutRoute holds the current view
                // models and controller.
                composer.startReplaceGroup(-473993558);
                ChatViewModel chat = this.session;
                changed = composer.changedInstance(chat);
                MessageCacheViewModel cache = this.store;
                changed = changed | composer.changedInstance(cache);
                AuthViewModel auth = this.navHost;
                changed = changed | composer.changedInstance(auth) | composer.changedInstance(navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // LogoutRoute kind 0 resets the chat and cache state, then logs out with a
                    // callback that navigates to auth through NavRoute kind 0.
                    remembered = new LogoutRoute(0, navController, auth, chat, cache);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onLogout = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // The argument order must match PrivacySettingsScreen's parameters: back, the nine
                // entries, storage, then logout. The two trailing zeros are passed as given.
                PrivacySettingsKt.PrivacySettingsScreen(onBack, onSearchMe, onLocationDevice, onLoginSecurity, onBlacklist, onDataExport, onLegalHub, onLanguageSettings, onExtraNavigation, onMoreNavigation, onStorageManage, onLogout, composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg0;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) arg1;
                Composer composerArg = (Composer) arg2;
                ComposeHelpers.checkComposableArgs((Number) arg3, scope, "$this$composable", entry, "it");
                // The local context is read through the composer before any replace group starts.
                ProvidableCompositionLocal activityLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                Composer composer = (Composer) composerArg;
                Object current = composer.consume(activityLocal);
                // activity is null when the context is not a MainActivity; ActivityAction is still
                // built and receives the null.
                MainActivity activity = current instanceof MainActivity ? (MainActivity) current : null;
                composer.startReplaceGroup(-474339904);
                MessageCacheViewModel cache = this.store;
                boolean changed = composer.changedInstance(cache);
                ChatViewModel chat = this.session;
                changed = changed | composer.changedInstance(chat);
                androidx.navigation.NavHostController navController = this.navigator;
                // The action is rebuilt when the cache, chat, controller or activity instance
                // changes, so a new host activity gets a fresh action.
                changed = changed | composer.changedInstance(navController) | composer.changedInstance(activity);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == S0.n_2.a) {
                    // ActivityAction kind 5 captures the cache, controller, chat and the possibly
                    // null activity. LoginSecurityScreen below also receives the AuthViewModel
                    // directly.
                    remembered = new ActivityAction(cache, navController, chat, activity, 5);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                LoginSecurityScreenKt.LoginSecurityScreen(this.navHost, onAction, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) arg0;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) arg1;
                Composer composerArg = (Composer) arg2;
                ComposeHelpers.checkComposableArgs((Number) arg3, scope, "$this$composable", entry, "it");
                Composer composer = (Composer) composerArg;
                composer.startReplaceGroup(-473925789);
                androidx.navigation.NavHostController navController = this.navigator;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = S0.n_2.a;
                if (changed || remembered == empty) {
                    // NavRoute 21 pops the back stack through MainScreensKt.popBackStackThrottled.
                    remembered = new NavRoute(navController, 21);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-473923302);
                ChatViewModel chat = this.session;
                changed = composer.changedInstance(chat);
                MessageCacheViewModel cache = this.store;
                changed = changed | composer.changedInstance(cache);
                AuthViewModel auth = this.navHost;
                changed = changed | composer.changedInstance(auth) | composer.changedInstance(navController);
                remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // LogoutRoute kind 1 resets chat and cache, then deactivates the account with
                    // a callback that navigates to auth through NavRoute 22.
                    remembered = new LogoutRoute(1, navController, auth, chat, cache);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // DeactivateAccountScreen receives only the two callbacks; the view models reach
                // it only through onConfirm.
                PrivacySettingsKt.DeactivateAccountScreen(onBack, onConfirm, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
