// Z3.h5_2 stands for material-icons-extended's DiamondKt: a is its cached Filled.Diamond vector (null until built).
package Z3;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class h5_2 {
    public static ImageVector a;

    private h5_2() {
    }
}
