/*
 * Holds a NavHostController and an index fixed at construction, and on invoke performs one
 * navigation step chosen by that index. The step either navigates to a named route or pops the
 * back stack through MainScreensKt.popBackStackThrottled. Kinds 0 and 22 both go to auth but pass
 * different NavOptionsActions. Any index outside 0 to 28, including negatives, pops.
 */
package app.navigation2;

import app.ui.MainScreensKt;

// Navigation callback; the index picks the route to open or goes back
public final class NavRoute implements kotlin.jvm.functions.Function0 {
    /**
     * Several kinds share the same action. The callers in this package use 0 and 22 from
     * LogoutRoute, and 1 to 8 and 21 from NavComposables.
     */
    public final int index;
    public final androidx.navigation.NavHostController navigator;

    public NavRoute(androidx.navigation.NavHostController navController, int i) {
        this.index = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavHostController it = this.navigator;
        switch (this.index) {
            case 0:
                // Reached after a logout through LogoutRoute kind 0; only the options object sets
                // it apart from kind 22.
                it.navigate("auth", new NavOptionsActions(25));
                return kotlin.Unit.INSTANCE;
            case 1:
                // Each route string must name a destination in the controller's graph;
                // NavController.navigate throws IllegalArgumentException for an unknown route.
                it.navigate("storageManage");
                return kotlin.Unit.INSTANCE;
            case 2:
                it.navigate("searchMe");
                return kotlin.Unit.INSTANCE;
            case 3:
                it.navigate("locationDevice");
                return kotlin.Unit.INSTANCE;
            case 4:
                it.navigate("loginSecurity");
                return kotlin.Unit.INSTANCE;
            case 5:
                it.navigate("blacklist");
                return kotlin.Unit.INSTANCE;
            case 6:
                it.navigate("dataExport");
                return kotlin.Unit.INSTANCE;
            case 7:
                it.navigate("legalHub");
                return kotlin.Unit.INSTANCE;
            case 8:
                it.navigate("languageSettings");
                return kotlin.Unit.INSTANCE;
            case 9:
                // Kinds 9 to 13, 16 to 19, 21, 23 and 26 onward all pop; they differ only in which
                // caller created them.
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 10:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 11:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 12:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 13:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 14:
                it.navigate("changePassword");
                return kotlin.Unit.INSTANCE;
            case 15:
                it.navigate("changePhone");
                return kotlin.Unit.INSTANCE;
            case 16:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 17:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 18:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 19:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 20:
                it.navigate("deactivateAccount");
                return kotlin.Unit.INSTANCE;
            case 21:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 22:
                // Reached after account deactivation through LogoutRoute kind 1.
                it.navigate("auth", new NavOptionsActions(27));
                return kotlin.Unit.INSTANCE;
            case 23:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 24:
                it.navigate("privacyPolicy");
                return kotlin.Unit.INSTANCE;
            case 25:
                it.navigate("userAgreement");
                return kotlin.Unit.INSTANCE;
            case 26:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 27:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 28:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            default:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
        }
    }
}
