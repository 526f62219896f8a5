/*
 * Builds an ImageVector from the name Filled.Paid once and caches it in a static field; later
 * calls return the cached object. The path object comes from a static helper given 12.0f and 2.0f
 * rather than from the constructor. Two call sequences, each ended by b(), are recorded on it
 * before it is passed on with one solid fill.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class PaidIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getPaidIcon() {
        // A non-null cache skips everything below, including the color lookup.
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.Paid",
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

        D.i0_2 p = A3.c_2.c(12.0f, 2.0f);
        p.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        p.p(4.48f, 10.0f, 10.0f, 10.0f);
        p.p(10.0f, -4.48f, 10.0f, -10.0f);
        p.o(17.52f, 2.0f, 12.0f, 2.0f);
        p.b();

        p.m(12.88f, 17.76f);
        p.q(19.0f);
        p.j(-1.75f);
        p.r(-1.29f);
        p.e(-0.74f, -0.18f, -2.39f, -0.77f, -3.02f, -2.96f);
        p.l(1.65f, -0.67f);
        p.e(0.06f, 0.22f, 0.58f, 2.09f, 2.4f, 2.09f);
        p.e(0.93f, 0.0f, 1.98f, -0.48f, 1.98f, -1.61f);
        p.e(0.0f, -0.96f, -0.7f, -1.46f, -2.28f, -2.03f);
        p.e(-1.1f, -0.39f, -3.35f, -1.03f, -3.35f, -3.31f);
        p.e(0.0f, -0.1f, 0.01f, -2.4f, 2.62f, -2.96f);
        p.q(5.0f);
        p.j(1.75f);
        p.r(1.24f);
        p.e(1.84f, 0.32f, 2.51f, 1.79f, 2.66f, 2.23f);
        p.l(-1.58f, 0.67f);
        p.e(-0.11f, -0.35f, -0.59f, -1.34f, -1.9f, -1.34f);
        p.e(-0.7f, 0.0f, -1.81f, 0.37f, -1.81f, 1.39f);
        p.e(0.0f, 0.95f, 0.86f, 1.31f, 2.64f, 1.9f);
        p.e(2.4f, 0.83f, 3.01f, 2.05f, 3.01f, 3.45f);
        p.d(15.9f, 17.17f, 13.4f, 17.67f, 12.88f, 17.76f);
        p.b();

        t1.d_2.a(builder, p.a, 0, fill1);
        // The cache is set only after the build completes, so an exception while building leaves
        // it null and the next call tries again.
        cachedIcon = builder.b();
        return cachedIcon;
    }
}
