package app.navigation2;

import app.ui.MainScreensKt;

// Navigation callback; the index picks the route to open or goes back
public final class NavRoute implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final N2.G_2 navigator;

    public NavRoute(N2.G_2 navController, int i) {
        this.index = i;
        this.navigator = navController;
    }

    /**
     * Index 0 and 22 reach "auth" through m, each with its own options object (25 and 27). 1–8,
     * 14, 15, 20, 24 and 25 each open one named route. Every other index goes back through the
     * throttled pop, including negatives and anything above 28.
     */
    @Override
    public final Object invoke() {
        N2.G_2 it = this.navigator;
        switch (this.index) {
            case 0:
                // LogoutRoute passes index 0 as the callback for a plain logout.
                it.m("auth", new NavOptionsActions(25));
                return kotlin.Unit.INSTANCE;
            case 1:
                N2.G_2.n(it, "storageManage", null, 6);
                return kotlin.Unit.INSTANCE;
            case 2:
                N2.G_2.n(it, "searchMe", null, 6);
                return kotlin.Unit.INSTANCE;
            case 3:
                N2.G_2.n(it, "locationDevice", null, 6);
                return kotlin.Unit.INSTANCE;
            case 4:
                N2.G_2.n(it, "loginSecurity", null, 6);
                return kotlin.Unit.INSTANCE;
            case 5:
                N2.G_2.n(it, "blacklist", null, 6);
                return kotlin.Unit.INSTANCE;
            case 6:
                N2.G_2.n(it, "dataExport", null, 6);
                return kotlin.Unit.INSTANCE;
            case 7:
                N2.G_2.n(it, "legalHub", null, 6);
                return kotlin.Unit.INSTANCE;
            case 8:
                N2.G_2.n(it, "languageSettings", null, 6);
                return kotlin.Unit.INSTANCE;
            case 9:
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
                N2.G_2.n(it, "changePassword", null, 6);
                return kotlin.Unit.INSTANCE;
            case 15:
                N2.G_2.n(it, "changePhone", null, 6);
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
                // The deactivation screen's back button uses index 21, and its confirm flow ends
                // with index 22.
                N2.G_2.n(it, "deactivateAccount", null, 6);
                return kotlin.Unit.INSTANCE;
            case 21:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 22:
                // LogoutRoute uses index 22 after account deactivation. It differs from index 0
                // only in the options object.
                it.m("auth", new NavOptionsActions(27));
                return kotlin.Unit.INSTANCE;
            case 23:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 24:
                N2.G_2.n(it, "privacyPolicy", null, 6);
                return kotlin.Unit.INSTANCE;
            case 25:
                N2.G_2.n(it, "userAgreement", null, 6);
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
