// app.ui.MiniAppsIcon stands for androidx.compose.material.icons.Icons.Filled.Apps (chosen from context: the discover grid's mini-app card).
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MiniAppsIcon {
    private MiniAppsIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.AppsKt.getApps(Icons.Filled.INSTANCE);
    }
}
