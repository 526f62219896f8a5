/*
 * Turns a route index into one back or forward navigation step on a NavController. Indexes 0 to 9,
 * 11 to 13, 15 and 17 to 20 go back through MainScreensKt.popBackStackThrottled. Indexes 10 and 14
 * call popBackStack directly. Indexes 16 and 21 to 28 open named routes, and any other index,
 * including negatives and 29 or more, opens favorites.
 */
package app.navigation2;

import app.ui.MainScreensKt;

public final class MenuRoute implements kotlin.jvm.functions.Function0 {
    /**
     * Set at construction and not checked, so an index outside the table opens favorites instead
     * of failing.
     */
    public final int routeIndex;
    public final androidx.navigation.NavController navigator;

    public MenuRoute(androidx.navigation.NavController navController, int i) {
        this.routeIndex = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.routeIndex) {
            case 0:
                // Back actions delegate to MainScreensKt.popBackStackThrottled and pass this
                // controller.
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 1:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 2:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 3:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 4:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 5:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 6:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 7:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 8:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 9:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Indexes 10 and 14 are the only back actions that skip the throttled helper and
                // call popBackStack on the controller directly.
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 11:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 12:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 13:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 15:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 16:
                // Index 16 is the only forward step among indexes 0 to 20.
                this.navigator.navigate("addFriend");
                return kotlin.Unit.INSTANCE;
            case 17:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 18:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 19:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 20:
                MainScreensKt.popBackStackThrottled(this.navigator);
                return kotlin.Unit.INSTANCE;
            case 21:
                // Each index from 21 to 28 opens a different route with default options. For
                // example, 21 opens languageSettings and 28 opens wallet.
                this.navigator.navigate("languageSettings");
                return kotlin.Unit.INSTANCE;
            case 22:
                this.navigator.navigate("vipMember");
                return kotlin.Unit.INSTANCE;
            case 23:
                this.navigator.navigate("notificationSettings");
                return kotlin.Unit.INSTANCE;
            case 24:
                this.navigator.navigate("privacySecurity");
                return kotlin.Unit.INSTANCE;
            case 25:
                this.navigator.navigate("about");
                return kotlin.Unit.INSTANCE;
            case 26:
                this.navigator.navigate("customerService");
                return kotlin.Unit.INSTANCE;
            case 27:
                this.navigator.navigate("serviceCenter");
                return kotlin.Unit.INSTANCE;
            case 28:
                this.navigator.navigate("wallet");
                return kotlin.Unit.INSTANCE;
            default:
                // For example, index 29 and index -1 both arrive here and open favorites.
                this.navigator.navigate("favorites");
                return kotlin.Unit.INSTANCE;
        }
    }
}
