/*
 * Builds an ImageVector from the name Filled.OpenInNew and path data on the first call, and keeps
 * it in a static field so each later call returns that object. Two call sequences are recorded on
 * one path object, which is then passed on with a single solid fill.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class OpenInNewIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getOpenInNewIcon() {
        // The field is public, so setting it to null from outside forces a rebuild on the next
        // call.
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.OpenInNew",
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
        p.m(19.0f, 19.0f);
        p.i(5.0f);
        p.q(5.0f);
        p.j(7.0f);
        p.q(3.0f);
        p.i(5.0f);
        p.e(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        p.r(14.0f);
        p.e(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        p.j(14.0f);
        p.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.r(-7.0f);
        p.j(-2.0f);
        p.r(7.0f);
        p.b();

        p.m(14.0f, 3.0f);
        p.r(2.0f);
        p.j(3.59f);
        p.l(-9.83f, 9.83f);
        p.l(1.41f, 1.41f);
        p.k(19.0f, 6.41f);
        p.q(10.0f);
        p.j(2.0f);
        p.q(3.0f);
        p.j(-7.0f);
        p.b();

        t1.d_2.a(builder, p.a, 0, fill1);
        // The cache is set only after the build completes, so a failed build leaves it null.
        cachedIcon = builder.b();
        return cachedIcon;
    }
}
