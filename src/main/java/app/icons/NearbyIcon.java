// app.icons.NearbyIcon stands for androidx.compose.material.icons.Icons.Filled.NearMe (chosen from context: the discover grid's nearby card).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class NearbyIcon {
    private NearbyIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.NearMeKt.getNearMe(Icons.Filled.INSTANCE);
    }
}
