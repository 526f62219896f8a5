/*
 * Zero-argument action bound to a MainActivity and picked by variant: 0 requests the notification
 * permission, 1 finishes the activity and removes its task, 2 opens the privacy page and any other
 * value opens the terms page in a browser. Each returns Unit.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.belleno.app.MainActivity;

public final class MainActivityAction implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            case 1:
                this.activity.finishAndRemoveTask();
                return Unit.INSTANCE;
            case 2:
                MainActivity.openUrlInBrowser(this.activity, "https://www.app-site.example/privacy");
                return Unit.INSTANCE;
            // The default branch covers 3 and any variant above it.
            default:
                MainActivity.openUrlInBrowser(this.activity, "https://www.app-site.example/terms");
                return Unit.INSTANCE;
        }
    }
}
