/*
 * Builds the Filled.RadioButtonUnchecked ImageVector once, caches it in icon and returns the
 * cached object afterwards. Its one path list holds two runs, each ended by b(): the first begins
 * at (12, 2) and the second at (12, 20).
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class RadioButtonUncheckedIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        // A non-null icon, whether built here or set by other code, is returned without
        // rebuilding.
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTintBlendMode = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = A3.c_2.c(12.0f, 2.0f);
        pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.p(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.p(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.o(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.b();
        pathBuilder.m(12.0f, 20.0f);
        pathBuilder.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pathBuilder.p(3.58f, -8.0f, 8.0f, -8.0f);
        pathBuilder.p(8.0f, 3.58f, 8.0f, 8.0f);
        pathBuilder.p(-3.58f, 8.0f, -8.0f, 8.0f);
        pathBuilder.b();
        // Both runs go in as one path list that shares one SolidColor.
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        ImageVector builtIcon = imageVectorBuilder.b();
        icon = builtIcon;
        return builtIcon;
    }
}
