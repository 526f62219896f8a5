/*
 * Zero-argument action that fires a stored ActivityResultLauncher with a String chosen by variant:
 * a location permission name for 0, and a MIME pattern for every other value.
 */
package app.ui3;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherAction implements Function0<Unit> {
    public final ActivityResultLauncher launcher;
    public final int variant;

    /**
     * The launcher must accept a String input, since every branch passes one.
     */
    public LauncherAction(ActivityResultLauncher appViewModel, int i) {
        this.variant = i;
        this.launcher = appViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                this.launcher.launch("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // Fourteen variant values share the image filter.
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            case 3:
                this.launcher.launch("*/*");
                return Unit.INSTANCE;
            case 10:
                this.launcher.launch("audio/*");
                return Unit.INSTANCE;
            default:
                // Any value not listed, including 17 and negatives, asks for video.
                this.launcher.launch("video/*");
                return Unit.INSTANCE;
        }
    }
}
