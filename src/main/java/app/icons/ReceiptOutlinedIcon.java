/*
 * Builds the Outlined.Receipt ImageVector once and caches it in this class's own icon field,
 * separate from the Filled.Receipt cache. The path list holds a long first run and three more
 * runs, each ended by b(), all filled with one SolidColor.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class ReceiptOutlinedIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Outlined.Receipt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTintBlendMode = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        // Unlike the filled variant, this starts from A3.c_2.d rather than new D.i0_2. It visits
        // the y = 2 points first, x = 15, 12 and 9 after each l(-1.5, 1.5), on to (3, 2), and then
        // the y = 22 points from x = 6 to 21 after each l(1.5, -1.5).
        D.i0_2 pathBuilder = A3.c_2.d(19.5f, 3.5f, 18.0f, 2.0f);
        pathBuilder.l(-1.5f, 1.5f);
        pathBuilder.k(15.0f, 2.0f);
        pathBuilder.l(-1.5f, 1.5f);
        pathBuilder.k(12.0f, 2.0f);
        pathBuilder.l(-1.5f, 1.5f);
        pathBuilder.k(9.0f, 2.0f);
        pathBuilder.k(7.5f, 3.5f);
        pathBuilder.k(6.0f, 2.0f);
        pathBuilder.k(4.5f, 3.5f);
        pathBuilder.k(3.0f, 2.0f);
        pathBuilder.r(20.0f);
        pathBuilder.l(1.5f, -1.5f);
        pathBuilder.k(6.0f, 22.0f);
        pathBuilder.l(1.5f, -1.5f);
        pathBuilder.k(9.0f, 22.0f);
        pathBuilder.l(1.5f, -1.5f);
        pathBuilder.k(12.0f, 22.0f);
        pathBuilder.l(1.5f, -1.5f);
        pathBuilder.k(15.0f, 22.0f);
        pathBuilder.l(1.5f, -1.5f);
        pathBuilder.k(18.0f, 22.0f);
        pathBuilder.l(1.5f, -1.5f);
        pathBuilder.k(21.0f, 22.0f);
        pathBuilder.k(21.0f, 2.0f);
        pathBuilder.l(-1.5f, 1.5f);
        pathBuilder.b();
        // The second run spans x = 5 to 19 at y = 19.09 and hands the rest to A3.c_2.u and
        // A3.c_2.t, with no b() between them.
        pathBuilder.m(19.0f, 19.09f);
        pathBuilder.k(5.0f, 19.09f);
        A3.c_2.u(pathBuilder, 5.0f, 4.91f, 14.0f, 14.18f);
        A3.c_2.t(pathBuilder, 6.0f, 15.0f, 12.0f, 2.0f);
        pathBuilder.k(6.0f, 17.0f);
        pathBuilder.b();
        pathBuilder.m(6.0f, 11.0f);
        pathBuilder.j(12.0f);
        pathBuilder.r(2.0f);
        pathBuilder.k(6.0f, 13.0f);
        pathBuilder.b();
        A3.c_2.t(pathBuilder, 6.0f, 7.0f, 12.0f, 2.0f);
        pathBuilder.k(6.0f, 9.0f);
        pathBuilder.b();
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        ImageVector builtIcon = imageVectorBuilder.b();
        icon = builtIcon;
        return builtIcon;
    }
}
