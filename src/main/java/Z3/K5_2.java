// Z3.K5_2 stands for material-icons-extended's GrassKt: a is its cached Filled.Grass vector (null until built).
package Z3;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class K5_2 {
    public static ImageVector a;

    private K5_2() {
    }
}
