/*
 * Builds an ImageVector from the name Filled.Visibility on first use and caches it in a public
 * static field for later calls. Three call sequences, each ended by b(), are recorded on one path
 * object; the first is started by a static helper and the others by m. The path is then passed
 * with one solid fill.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class VisibilityIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getVisibilityIcon() {
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.Visibility",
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

        D.i0_2 p = A3.c_2.c(12.0f, 4.5f);
        p.d(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
        p.e(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
        p.p(9.27f, -3.11f, 11.0f, -7.5f);
        p.e(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
        p.b();

        p.m(12.0f, 17.0f);
        p.e(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        p.p(2.24f, -5.0f, 5.0f, -5.0f);
        p.p(5.0f, 2.24f, 5.0f, 5.0f);
        p.p(-2.24f, 5.0f, -5.0f, 5.0f);
        p.b();

        p.m(12.0f, 9.0f);
        p.e(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        p.p(1.34f, 3.0f, 3.0f, 3.0f);
        p.p(3.0f, -1.34f, 3.0f, -3.0f);
        p.p(-1.34f, -3.0f, -3.0f, -3.0f);
        p.b();

        t1.d_2.a(builder, p.a, 0, fill1);
        // The cache is assigned only after the build completes, so a failure leaves it null.
        cachedIcon = builder.b();
        return cachedIcon;
    }
}
