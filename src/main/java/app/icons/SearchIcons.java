/*
 * Builds an ImageVector from the name Filled.Search on the first call and caches it in a public
 * static field so later calls reuse it. Two call sequences, each ended by b(), are recorded on one
 * path object, which is passed with a single solid fill.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class SearchIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getSearchIcon() {
        // Any non-null value here is returned as is, including one assigned by other code.
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.Search",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x60);

        int vectorDefault = t1.G_2.a;
        SolidColor fill1 = Ui.solidColor(n1.t_2.b);

        D.i0_2 p = new D.i0_2(2);
        p.m(15.5f, 14.0f);
        p.j(-0.79f);
        p.l(-0.28f, -0.27f);
        p.d(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
        p.d(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
        p.o(3.0f, 5.91f, 3.0f, 9.5f);
        p.o(5.91f, 16.0f, 9.5f, 16.0f);
        p.e(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
        p.l(0.27f, 0.28f);
        p.r(0.79f);
        p.l(5.0f, 4.99f);
        p.k(20.49f, 19.0f);
        p.l(-4.99f, -5.0f);
        p.b();

        p.m(9.5f, 14.0f);
        p.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
        p.o(7.01f, 5.0f, 9.5f, 5.0f);
        p.o(14.0f, 7.01f, 14.0f, 9.5f);
        p.o(11.99f, 14.0f, 9.5f, 14.0f);
        p.b();

        t1.d_2.a(builder, p.a, 0, fill1);
        // The cache is set only after the build succeeds, so a failure leaves it null and a later
        // call retries.
        cachedIcon = builder.b();
        return cachedIcon;
    }
}
