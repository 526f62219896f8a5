package app.navigation2;

import app.ui4.MultiCallback;

/**
 * Mode chooses the destination. Modes 3 and 8 both open "addFriend", and 5 and 13 both open
 * "qrCode". Modes 16 and 17 call o(), as does any mode above 18 or below 0.
 */
public final class FriendsRoute implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.NavController navigator;
    public final int mode;

    public FriendsRoute(androidx.navigation.NavController navController, int i) {
        this.mode = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.navigation.NavController.n(this.navigator, "newFriends", null, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.navigation.NavController.n(this.navigator, "helpFeedback", null, 6);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.navigation.NavController.n(this.navigator, "createGroup", null, 6);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.navigation.NavController.n(this.navigator, "addFriend", null, 6);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.navigation.NavController.n(this.navigator, "scan", null, 6);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.navigation.NavController.n(this.navigator, "qrCode", null, 6);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.navigation.NavController.n(this.navigator, "paymentNotifications", null, 6);
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.navigation.NavController.n(this.navigator, "groupList", null, 6);
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.navigation.NavController.n(this.navigator, "addFriend", null, 6);
                return kotlin.Unit.INSTANCE;
            case 9:
                // Mode 9 is the only one that goes to "auth". It uses navigate with
                // NavOptionsBlock(13) rather than n.
                this.navigator.navigate("auth", new NavOptionsBlock(13));
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.navigation.NavController.n(this.navigator, "work", null, 6);
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.navigation.NavController.n(this.navigator, "contactsImport", null, 6);
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.navigation.NavController.n(this.navigator, "editProfile", null, 6);
                return kotlin.Unit.INSTANCE;
            case 13:
                androidx.navigation.NavController.n(this.navigator, "qrCode", null, 6);
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.navigation.NavController.n(this.navigator, "level", null, 6);
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.navigation.NavController.n(this.navigator, "orders", null, 6);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.navigator.o();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.navigator.o();
                return kotlin.Unit.INSTANCE;
            case 18:
                // Mode 18 opens "orders" through navigate with MultiCallback(23), while mode 15
                // opens the same route through n.
                this.navigator.navigate("orders", new MultiCallback(23));
                return kotlin.Unit.INSTANCE;
            default:
                this.navigator.o();
                return kotlin.Unit.INSTANCE;
        }
    }
}
