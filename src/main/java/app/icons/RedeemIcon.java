/*
 * Builds the Filled.Redeem ImageVector the first time getIcon runs, caches it in the public static
 * icon field, and returns the cached object on every later call while that field stays non-null.
 * All drawing goes into one path list made with new D.i0_2(2) and filled by one SolidColor built
 * from n1.t_2.b.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class RedeemIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.Redeem", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTintBlendMode = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(20.0f, 6.0f);
        pathBuilder.j(-2.18f);
        pathBuilder.e(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f);
        pathBuilder.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.e(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f);
        pathBuilder.l(-0.5f, 0.67f);
        pathBuilder.l(-0.5f, -0.68f);
        pathBuilder.d(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f);
        pathBuilder.d(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f);
        pathBuilder.e(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f);
        pathBuilder.k(4.0f, 6.0f);
        pathBuilder.e(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
        pathBuilder.k(2.0f, 19.0f);
        pathBuilder.e(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.e(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        pathBuilder.k(22.0f, 8.0f);
        pathBuilder.e(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        // The runs starting at (15, 4) and (9, 4) use the same four relative steps, so moving
        // either one means editing only its start point.
        pathBuilder.m(15.0f, 4.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.p(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.p(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.p(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.b();
        pathBuilder.m(9.0f, 4.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.p(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.p(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.p(0.45f, -1.0f, 1.0f, -1.0f);
        // A3.c_2.m takes the builder plus the pairs (20, 19) and (4, 19) in place of separate
        // builder calls.
        A3.c_2.m(pathBuilder, 20.0f, 19.0f, 4.0f, 19.0f);
        pathBuilder.r(-2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.r(2.0f);
        pathBuilder.b();
        // Absolute points on this run mirror about x = 12: (7, 10.83) pairs with (17, 10.83) and
        // (8.62, 12) with (15.38, 12). Keep each pair matched when editing.
        pathBuilder.m(20.0f, 14.0f);
        pathBuilder.k(4.0f, 14.0f);
        pathBuilder.k(4.0f, 8.0f);
        pathBuilder.j(5.08f);
        pathBuilder.k(7.0f, 10.83f);
        pathBuilder.k(8.62f, 12.0f);
        pathBuilder.k(11.0f, 8.76f);
        pathBuilder.l(1.0f, -1.36f);
        pathBuilder.l(1.0f, 1.36f);
        pathBuilder.k(15.38f, 12.0f);
        pathBuilder.k(17.0f, 10.83f);
        pathBuilder.k(14.92f, 8.0f);
        A3.c_2.l(pathBuilder, 20.0f, 8.0f, 6.0f);
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        ImageVector builtIcon = imageVectorBuilder.b();
        icon = builtIcon;
        return builtIcon;
    }
}
