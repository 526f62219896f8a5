/*
 * Builds the Refresh ImageVector once and caches it in a static field so later calls return the
 * same instance. Its path is one group of calls on a single builder, ended by b(), then passed
 * with a SolidColor to t1.d_2.a before builder.b() yields the icon.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class RefreshIcons {

    /**
     * Null until the first build; public and mutable, so resetting it to null forces a rebuild.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getRefresh() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 builder = new t1.d_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = A3.c_2.c(17.65f, 6.35f);
        pathBuilder.d(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
        pathBuilder.e(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
        pathBuilder.p(3.57f, 8.0f, 7.99f, 8.0f);
        pathBuilder.e(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
        pathBuilder.j(-2.08f);
        pathBuilder.e(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
        pathBuilder.e(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.p(2.69f, -6.0f, 6.0f, -6.0f);
        pathBuilder.e(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        pathBuilder.k(13.0f, 11.0f);
        pathBuilder.j(7.0f);
        pathBuilder.q(4.0f);
        pathBuilder.l(-2.35f, 2.35f);
        pathBuilder.b();
        // Runs only after the whole path is recorded.
        t1.d_2.a(builder, pathBuilder.a, 0, solidColor);
        ImageVector icon = builder.b();
        // Stored only after the build completes; without a lock, concurrent first calls may each
        // build one and the later write stays cached.
        cachedIcon = icon;
        return icon;
    }
}
