// app.icons.K0 stands for material-icons-extended's MilitaryTechKt: a is its cached Filled.MilitaryTech vector (null until built).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class K0 {
    public static ImageVector a;

    private K0() {
    }
}
