/*
 * Builds the Replay ImageVector once and caches it in a static field so later calls return the
 * same instance. The path is one group of calls starting at 12, 5 and ended by b(), then passed
 * with a SolidColor to t1.d_2.a before builder.b() yields the icon.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class ReplayIcons {

    /**
     * Null until the first build; public and mutable, so resetting it to null forces a rebuild.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getReplay() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 builder = new t1.d_2("Filled.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(12.0f, 5.0f);
        pathBuilder.q(1.0f);
        pathBuilder.k(7.0f, 6.0f);
        pathBuilder.l(5.0f, 5.0f);
        pathBuilder.q(7.0f);
        pathBuilder.e(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        pathBuilder.p(-2.69f, 6.0f, -6.0f, 6.0f);
        pathBuilder.p(-6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.i(4.0f);
        pathBuilder.e(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathBuilder.p(8.0f, -3.58f, 8.0f, -8.0f);
        pathBuilder.p(-3.58f, -8.0f, -8.0f, -8.0f);
        pathBuilder.b();
        t1.d_2.a(builder, pathBuilder.a, 0, solidColor);
        ImageVector icon = builder.b();
        cachedIcon = icon;
        // Returns the freshly stored instance, the same one every later call gets.
        return icon;
    }
}
