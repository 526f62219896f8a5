/*
 * Builds the Notifications ImageVector once and caches it in a static field so later calls return
 * the same instance. Its path is recorded on one builder in two groups, each ended by b(), then
 * passed with a SolidColor to t1.d_2.a before builder.b() yields the icon.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class NotificationsIcons {

    /**
     * Null until the first build; public and mutable, so resetting it to null forces a rebuild.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getNotifications() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 builder = new t1.d_2("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = A3.c_2.c(12.0f, 22.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.j(-4.0f);
        pathBuilder.e(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.b();
        // Second group starts at 18, 16, after the first group's b().
        pathBuilder.m(18.0f, 16.0f);
        pathBuilder.r(-5.0f);
        pathBuilder.e(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
        pathBuilder.k(13.5f, 4.0f);
        pathBuilder.e(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        pathBuilder.p(-1.5f, 0.67f, -1.5f, 1.5f);
        pathBuilder.r(0.68f);
        pathBuilder.d(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
        pathBuilder.r(5.0f);
        pathBuilder.l(-2.0f, 2.0f);
        pathBuilder.r(1.0f);
        pathBuilder.j(16.0f);
        pathBuilder.r(-1.0f);
        pathBuilder.l(-2.0f, -2.0f);
        pathBuilder.b();
        t1.d_2.a(builder, pathBuilder.a, 0, solidColor);
        ImageVector icon = builder.b();
        cachedIcon = icon;
        // Stored only after the build completes; without a lock, concurrent first calls may each
        // build an icon and the later write stays cached.
        return icon;
    }
}
