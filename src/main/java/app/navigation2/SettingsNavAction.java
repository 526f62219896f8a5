/*
 * Runs one navigation step picked by the index given at construction. The step either opens a
 * named route such as userAgreement, hotelOrders or publishCar, or pops the back stack through
 * MainScreensKt.popBackStackThrottled. Kind 12 also moves a queued miniapp from MiniappHolder into
 * its current slot and opens the runner. Unlike in NavRoute, the default branch, reached by 29 and
 * any unlisted value, navigates to publishJob instead of popping.
 */
package app.navigation2;

import com.belleno.app.data.model.MiniappItem;

import app.ui.MainScreensKt;
import app.ui.MiniappHolder;

// Navigation callback for the settings, legal, order and publishing screens; the index picks the action
public final class SettingsNavAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final androidx.navigation.NavHostController navigator;

    public SettingsNavAction(androidx.navigation.NavHostController navController, int i) {
        this.index = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavHostController it = this.navigator;
        switch (this.index) {
            case 0:
                it.navigate("userAgreement");
                return kotlin.Unit.INSTANCE;
            case 1:
                it.navigate("privacyPolicy");
                return kotlin.Unit.INSTANCE;
            case 2:
                it.navigate("openSourceLicenses");
                return kotlin.Unit.INSTANCE;
            case 3:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 4:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 5:
                it.navigate("customerService");
                return kotlin.Unit.INSTANCE;
            case 6:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 7:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 8:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 9:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 10:
                it.navigate("hotelOrders");
                return kotlin.Unit.INSTANCE;
            case 11:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 12: {
                // Go back, then open the miniapp that was queued, if any
                MainScreensKt.popBackStackThrottled(it);
                // current is cleared before pending is checked, so when nothing is queued the pop
                // leaves no miniapp selected.
                MiniappHolder.current = null;
                // MiniappHolder's fields are static and shared, so the queued item is taken and
                // cleared before the route opens. A second invoke finds pending null and only
                // pops.
                MiniappItem queued = MiniappHolder.pending;
                if (queued != null) {
                    MiniappHolder.pending = null;
                    // current is set before navigate is called, so it already holds the item when
                    // miniappRunner opens.
                    MiniappHolder.current = queued;
                    it.navigate("miniappRunner");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 14:
                it.navigate("hotelOrders");
                return kotlin.Unit.INSTANCE;
            case 15:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 16:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 17:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 18:
                // Same route as kinds 10 and 14, but with NavOptionsBlock(0) passed as the
                // options.
                it.navigate("hotelOrders", new NavOptionsBlock(0));
                return kotlin.Unit.INSTANCE;
            case 19:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 20:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 21:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 22:
                it.navigate("publishCar");
                return kotlin.Unit.INSTANCE;
            case 23:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 24:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 25:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 26:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            case 27:
                it.navigate("jobEnterpriseInfo");
                return kotlin.Unit.INSTANCE;
            case 28:
                MainScreensKt.popBackStackThrottled(it);
                return kotlin.Unit.INSTANCE;
            default:
                it.navigate("publishJob");
                return kotlin.Unit.INSTANCE;
        }
    }
}
