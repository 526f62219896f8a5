/*
 * Builds the MyLocation ImageVector once and caches it in a static field so later calls return the
 * same instance. The path is recorded on one builder in three groups, each ended by b(), then
 * handed with a SolidColor to t1.d_2.a before builder.b() yields the icon.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class MyLocationIcons {

    /**
     * Null until the first build; public and mutable, so resetting it to null forces a rebuild on
     * the next call.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getMyLocation() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 builder = new t1.d_2("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = A3.c_2.c(12.0f, 8.0f);
        pathBuilder.e(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        pathBuilder.p(1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.p(4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.p(-1.79f, -4.0f, -4.0f, -4.0f);
        pathBuilder.b();
        // Second group starts here, after the first group's b(); each group begins at its own
        // absolute point.
        pathBuilder.m(20.94f, 11.0f);
        pathBuilder.e(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
        pathBuilder.k(13.0f, 1.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.r(2.06f);
        pathBuilder.d(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
        // This helper call sits in the middle of the second group, so moving it changes the
        // recorded outline.
        A3.c_2.r(pathBuilder, 1.0f, 11.0f, 2.0f, 2.06f);
        pathBuilder.e(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
        pathBuilder.k(11.0f, 23.0f);
        pathBuilder.j(2.0f);
        pathBuilder.r(-2.06f);
        pathBuilder.e(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
        pathBuilder.k(23.0f, 13.0f);
        pathBuilder.r(-2.0f);
        pathBuilder.j(-2.06f);
        pathBuilder.b();
        // Third group starts at 12, 19, after the second group's b().
        pathBuilder.m(12.0f, 19.0f);
        pathBuilder.e(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
        pathBuilder.p(3.13f, -7.0f, 7.0f, -7.0f);
        pathBuilder.p(7.0f, 3.13f, 7.0f, 7.0f);
        pathBuilder.p(-3.13f, 7.0f, -7.0f, 7.0f);
        pathBuilder.b();
        // Runs only after all three groups are recorded, so the icon carries every group.
        t1.d_2.a(builder, pathBuilder.a, 0, solidColor);
        ImageVector icon = builder.b();
        // Assigned only once the icon is complete; the null check takes no lock, so concurrent
        // first calls may each build one and the later write stays cached.
        cachedIcon = icon;
        return icon;
    }
}
