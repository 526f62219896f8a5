/*
 * Builds an ImageVector from the name Filled.VideocamOff once and caches it in a static field. Two
 * call sequences go onto one path object: the first ends with b(), and the second ends with a
 * static helper given the path and four values.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class VideocamOffIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getVideocamOffIcon() {
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.VideocamOff",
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
        p.m(21.0f, 6.5f);
        p.l(-4.0f, 4.0f);
        p.q(7.0f);
        p.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        p.i(9.82f);
        p.k(21.0f, 17.18f);
        p.q(6.5f);
        p.b();

        p.m(3.27f, 2.0f);
        p.k(2.0f, 3.27f);
        p.k(4.73f, 6.0f);
        p.i(4.0f);
        p.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        p.r(10.0f);
        p.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        p.j(12.0f);
        p.e(0.21f, 0.0f, 0.39f, -0.08f, 0.54f, -0.18f);
        p.k(19.73f, 21.0f);
        // The last two values, 3.27 and 2.0, repeat those passed to m at the start of this
        // sequence.
        A3.c_2.q(p, 21.0f, 19.73f, 3.27f, 2.0f);

        t1.d_2.a(builder, p.a, 0, fill1);
        // The cache is set only after a complete build.
        cachedIcon = builder.b();
        return cachedIcon;
    }
}
