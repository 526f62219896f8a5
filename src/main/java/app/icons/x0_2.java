// app.icons.x0_2 stands for material-icons-extended's LocalFloristKt: a is its cached Filled.LocalFlorist vector (null until built).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class x0_2 {
    public static ImageVector a;

    private x0_2() {
    }
}
