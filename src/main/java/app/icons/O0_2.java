// app.icons.O0_2 stands for material-icons' MoreVertKt: a is its cached Filled.MoreVert vector (null until built).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class O0_2 {
    public static ImageVector a;

    private O0_2() {
    }
}
