/*
 * Maps a mode number to one navigation action on a NavController. Most modes open a named route,
 * while 16, 17 and any value outside 0 to 18 pop the back stack. Several routes are reached from
 * two modes: addFriend from 3 and 8, qrCode from 5 and 13, and orders from 15 and 18. Callers must
 * pass the mode that matches the screen they mean.
 */
package app.navigation2;


public final class FriendsRoute implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.NavController navigator;
    /**
     * Set at construction and not checked, so an unknown value falls through to the default pop.
     */
    public final int mode;

    public FriendsRoute(androidx.navigation.NavController navController, int i) {
        this.mode = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.navigator.navigate("newFriends");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.navigator.navigate("helpFeedback");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navigator.navigate("createGroup");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.navigator.navigate("addFriend");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.navigator.navigate("scan");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.navigator.navigate("qrCode");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.navigator.navigate("paymentNotifications");
                return kotlin.Unit.INSTANCE;
            case 7:
                this.navigator.navigate("groupList");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.navigator.navigate("addFriend");
                return kotlin.Unit.INSTANCE;
            case 9:
                // Modes 9 and 18 pass navigation options; every other mode navigates with the
                // defaults.
                this.navigator.navigate("auth", new NavOptionsBlock(13));
                return kotlin.Unit.INSTANCE;
            case 10:
                this.navigator.navigate("work");
                return kotlin.Unit.INSTANCE;
            case 11:
                this.navigator.navigate("contactsImport");
                return kotlin.Unit.INSTANCE;
            case 12:
                this.navigator.navigate("editProfile");
                return kotlin.Unit.INSTANCE;
            case 13:
                this.navigator.navigate("qrCode");
                return kotlin.Unit.INSTANCE;
            case 14:
                this.navigator.navigate("level");
                return kotlin.Unit.INSTANCE;
            case 15:
                this.navigator.navigate("orders");
                return kotlin.Unit.INSTANCE;
            case 16:
                // The boolean that popBackStack returns is dropped, so a pop that finds nothing to
                // pop fails silently.
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 18:
                // Mode 18 opens "orders" popping up to "home" (MultiCallback kind 23), while mode 15
                // opens the same route through n.
                this.navigator.navigate("orders", options -> { options.popUpTo("home", upTo -> { upTo.setInclusive(true); return kotlin.Unit.INSTANCE; }); return kotlin.Unit.INSTANCE; });
                return kotlin.Unit.INSTANCE;
            default:
                this.navigator.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
