// app.ui.SystemBarsHelper stands for androidx.core.view.WindowInsetsControllerCompat (through WindowCompat):
// setLightStatusBars is isAppearanceLightStatusBars.
package app.ui;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class SystemBarsHelper {
    private SystemBarsHelper() {
    }

    public static void setLightStatusBars(Window window, boolean light) {
        // Passing true asks for dark status-bar icons over a light background; the controller is
        // taken from the window and its decor view.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
