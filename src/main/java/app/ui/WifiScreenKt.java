// app.ui.WifiScreenKt: the static field where RecruitFormContent keeps the AddCircleOutline icon it builds.
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class WifiScreenKt {
    public static ImageVector settingsIconCache;

    private WifiScreenKt() {
    }
}
