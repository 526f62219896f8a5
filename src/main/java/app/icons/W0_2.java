// app.icons.W0_2 stands for material-icons-extended's ParkKt: a is its cached Filled.Park vector (null until built).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class W0_2 {
    public static ImageVector a;

    private W0_2() {
    }
}
