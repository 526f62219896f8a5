/*
 * Builds an ImageVector from the name Filled.SaveAlt on first use and stores it in a static field
 * that each later call returns. Two call sequences on one path object are passed with a single
 * solid fill before the build finishes.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class SaveAltIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getSaveAltIcon() {
        // Because the field is public, other code that assigns it changes what this method
        // returns; assigning null forces a rebuild.
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.SaveAlt",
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
        p.m(19.0f, 12.0f);
        p.r(7.0f);
        p.k(5.0f, 19.0f);
        p.r(-7.0f);
        p.k(3.0f, 12.0f);
        p.r(7.0f);
        p.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.j(14.0f);
        p.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.r(-7.0f);
        p.j(-2.0f);
        p.b();

        p.m(13.0f, 12.67f);
        p.l(2.59f, -2.58f);
        p.k(17.0f, 11.5f);
        p.l(-5.0f, 5.0f);
        p.l(-5.0f, -5.0f);
        p.l(1.41f, -1.41f);
        p.k(11.0f, 12.67f);
        p.k(11.0f, 3.0f);
        p.j(2.0f);
        p.b();

        t1.d_2.a(builder, p.a, 0, fill1);
        // The cache is assigned only once the build succeeds.
        cachedIcon = builder.b();
        return cachedIcon;
    }
}
