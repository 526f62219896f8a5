/*
 * Builds and caches the Filled.Receipt ImageVector. getIcon returns icon when it is set; otherwise
 * it records one path from a fresh D.i0_2, adds it with a SolidColor, stores the result in icon
 * and returns it. Some steps go through static A3.c_2 helpers that take the builder as their first
 * argument.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class ReceiptFilledIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        // Only the first call made while icon is null pays for the build; nothing in this class
        // resets the field.
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.Receipt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTintBlendMode = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(18.0f, 17.0f);
        pathBuilder.k(6.0f, 17.0f);
        pathBuilder.r(-2.0f);
        pathBuilder.j(12.0f);
        pathBuilder.r(2.0f);
        pathBuilder.b();
        pathBuilder.m(18.0f, 13.0f);
        A3.c_2.r(pathBuilder, 6.0f, 13.0f, -2.0f, 12.0f);
        A3.c_2.p(pathBuilder, 2.0f, 18.0f, 9.0f);
        pathBuilder.k(6.0f, 9.0f);
        A3.c_2.u(pathBuilder, 6.0f, 7.0f, 12.0f, 2.0f);
        // The run from (3, 22) alternates l(1.5, -1.5) with k points at x = 6, 9, 12, 15, 18 and
        // 21 on y = 22. It then comes back along y = 2 from x = 18 to 9 with l(-1.5, 1.5), and
        // passes the explicit points (7.5, 3.5), (6, 2) and (4.5, 3.5) before A3.c_2.l.
        pathBuilder.m(3.0f, 22.0f);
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
        pathBuilder.k(18.0f, 2.0f);
        pathBuilder.l(-1.5f, 1.5f);
        pathBuilder.k(15.0f, 2.0f);
        pathBuilder.l(-1.5f, 1.5f);
        pathBuilder.k(12.0f, 2.0f);
        pathBuilder.l(-1.5f, 1.5f);
        pathBuilder.k(9.0f, 2.0f);
        pathBuilder.k(7.5f, 3.5f);
        pathBuilder.k(6.0f, 2.0f);
        pathBuilder.k(4.5f, 3.5f);
        A3.c_2.l(pathBuilder, 3.0f, 2.0f, 20.0f);
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        ImageVector builtIcon = imageVectorBuilder.b();
        icon = builtIcon;
        return builtIcon;
    }
}
