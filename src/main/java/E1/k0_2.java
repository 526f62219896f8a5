// Stands for androidx.compose.ui.layout.Placeable.PlacementScope: place(placeable, x, y).
package E1;

import androidx.compose.ui.layout.Placeable;

public final class k0_2 {
    private k0_2() {
    }

    /** scope.place(placeable, x, y). */
    public static void n(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }
}
