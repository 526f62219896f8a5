/*
 * Builds an ImageVector from the name Filled.Videocam on the first call and keeps it in a static
 * field, returning that object afterwards. It records a single call sequence, ended by b(), on one
 * path object with one solid fill.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class VideocamIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getVideocamIcon() {
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.Videocam",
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
        p.m(17.0f, 10.5f);
        p.q(7.0f);
        p.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        p.i(4.0f);
        p.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        p.r(10.0f);
        p.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        p.j(12.0f);
        p.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        p.r(-3.5f);
        p.l(4.0f, 4.0f);
        p.r(-11.0f);
        p.l(-4.0f, 4.0f);
        p.b();

        t1.d_2.a(builder, p.a, 0, fill1);
        // The cache is stored only after the build finishes, so an exception leaves it null and a
        // later call retries.
        cachedIcon = builder.b();
        return cachedIcon;
    }
}
