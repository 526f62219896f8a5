// Z3.l5_2 stands for material-icons-extended's EcoKt: a is its cached Filled.Eco vector (null until built).
package Z3;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class l5_2 {
    public static ImageVector a;

    private l5_2() {
    }
}
