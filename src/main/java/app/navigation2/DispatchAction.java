/*
 * A no-argument callback that runs one navigation action, picked by caseId, which is fixed when
 * the object is built. Case 8 opens the createGroup route and case 21 opens wallet. Case 20
 * removes a stored preference entry and then goes back. Every other value goes back through
 * MainScreensKt.popBackStackThrottled, including values outside 0 to 23. Each call returns Unit.
 */
package app.navigation2;

import android.content.SharedPreferences;

import app.notification.PaymentNotificationCache;
import app.ui.MainScreensKt;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0<Unit> {
    /**
     * Only 8, 20 and 21 behave differently from the rest. Any other value, listed in the switch or
     * not, goes back.
     */
    public final int caseId;
    public final NavHostController client;

    
    public DispatchAction(NavHostController client, int caseId) {
        this.caseId = caseId;
        this.client = client;
    }

    @Override
    public final Unit invoke() {
        // Most cases here are identical, so only the three distinct branches change the result.
        // For example, caseId 5 and caseId 99 both end in popBackStackThrottled: the first through
        // its own case, the second through the fallback after the switch.
        switch (this.caseId) {
            case 0 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 1 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 2 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 3 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 4 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 5 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 6 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 7 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 8 -> {
                // navigate adds a destination instead of popping one, so the current screen stays
                // on the back stack beneath it.
                this.client.navigate("createGroup");
                return Unit.INSTANCE;
            }
            case 9 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 10 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 11 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 12 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 13 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 14 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 15 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 16 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 17 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 18 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 19 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 20 -> {
                // Drop the cached payment notifications before going back
                SharedPreferences sp =  PaymentNotificationCache.openCachePrefs();
                // Each step is null-checked. If the preferences or the editor is missing, the
                // removal is skipped, but the back navigation at the end of this case still runs.
                if (sp != null) {
                    SharedPreferences.Editor edit = sp.edit();
                    if (edit != null) {
                        // Removing a key that is not stored leaves the preferences unchanged, so
                        // this case can run more than once.
                        SharedPreferences.Editor remove =  edit.remove("belleno_payment_notifications_v1");
                        if (remove != null) {
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the pop below does not wait for the write.
                            remove.apply();
                        }
                    }
                }
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 21 -> {
                // Like case 8, this adds a destination instead of going back.
                this.client.navigate("wallet");
                return Unit.INSTANCE;
            }
            case 22 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
            case 23 -> {
                MainScreensKt.popBackStackThrottled(this.client);
                return Unit.INSTANCE;
            }
        }

        // Any caseId with no matching case ends here, so an unknown value goes back instead of
        // throwing.
        MainScreensKt.popBackStackThrottled(this.client);
        return Unit.INSTANCE;
    }
}
