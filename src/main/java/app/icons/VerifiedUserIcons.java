/*
 * Builds the VerifiedUser ImageVector once and caches it in a static field so later calls return
 * the same instance. Its path is recorded on one builder in two groups, each ended by b(), then
 * passed with a SolidColor to t1.d_2.a before builder.b() yields the icon.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class VerifiedUserIcons {

    /**
     * Null until the first build; public and mutable, so resetting it to null forces a rebuild.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getVerifiedUser() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 builder = new t1.d_2("Filled.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(12.0f, 1.0f);
        pathBuilder.k(3.0f, 5.0f);
        pathBuilder.r(6.0f);
        pathBuilder.e(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
        pathBuilder.e(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
        pathBuilder.k(21.0f, 5.0f);
        pathBuilder.l(-9.0f, -4.0f);
        pathBuilder.b();
        // Second group starts at 10, 17, after the first group's b().
        pathBuilder.m(10.0f, 17.0f);
        pathBuilder.l(-4.0f, -4.0f);
        pathBuilder.l(1.41f, -1.41f);
        pathBuilder.k(10.0f, 14.17f);
        pathBuilder.l(6.59f, -6.59f);
        pathBuilder.k(18.0f, 9.0f);
        pathBuilder.l(-8.0f, 8.0f);
        pathBuilder.b();
        t1.d_2.a(builder, pathBuilder.a, 0, solidColor);
        ImageVector icon = builder.b();
        // Stored only after the build completes; without a lock, concurrent first calls may each
        // build one and the later write stays cached.
        cachedIcon = icon;
        return icon;
    }
}
