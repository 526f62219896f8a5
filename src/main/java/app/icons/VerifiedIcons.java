/*
 * Builds the Verified ImageVector once and caches it in a static field so later calls return the
 * same instance. Its path has two groups on one builder, each ended by an A3.c_2.s call rather
 * than b(), and is then passed with a SolidColor to t1.d_2.a before builder.b() yields the icon.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class VerifiedIcons {

    /**
     * Null until the first build; public and mutable, so resetting it to null forces a rebuild on
     * the next call.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getVerified() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 builder = new t1.d_2("Filled.Verified", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        // The builder comes from A3.c_2.o, seeded with the point 23, 12 and two further values,
        // not from a constructor.
        D.i0_2 pathBuilder = A3.c_2.o(23.0f, 12.0f, -2.44f, -2.79f);
        pathBuilder.l(0.34f, -3.69f);
        pathBuilder.l(-3.61f, -0.82f);
        pathBuilder.k(15.4f, 1.5f);
        pathBuilder.k(12.0f, 2.96f);
        pathBuilder.k(8.6f, 1.5f);
        pathBuilder.k(6.71f, 4.69f);
        pathBuilder.k(3.1f, 5.5f);
        pathBuilder.k(3.44f, 9.2f);
        pathBuilder.k(1.0f, 12.0f);
        pathBuilder.l(2.44f, 2.79f);
        pathBuilder.l(-0.34f, 3.7f);
        pathBuilder.l(3.61f, 0.82f);
        pathBuilder.k(8.6f, 22.5f);
        pathBuilder.l(3.4f, -1.47f);
        pathBuilder.l(3.4f, 1.46f);
        pathBuilder.l(1.89f, -3.19f);
        pathBuilder.l(3.61f, -0.82f);
        // Ends the first group with the point 23, 12, the same point the builder was seeded with.
        A3.c_2.s(pathBuilder, -0.34f, -3.69f, 23.0f, 12.0f);
        // Second group starts at 10.09, 16.72 and, at 595, ends at that same point.
        pathBuilder.m(10.09f, 16.72f);
        pathBuilder.l(-3.8f, -3.81f);
        pathBuilder.l(1.48f, -1.48f);
        pathBuilder.l(2.32f, 2.33f);
        pathBuilder.l(5.85f, -5.87f);
        A3.c_2.s(pathBuilder, 1.48f, 1.48f, 10.09f, 16.72f);
        t1.d_2.a(builder, pathBuilder.a, 0, solidColor);
        ImageVector icon = builder.b();
        // Stored only after the build completes; without a lock, concurrent first calls may each
        // build one and the later write stays cached.
        cachedIcon = icon;
        return icon;
    }
}
