/*
 * Builds the ImageVector named Filled.MonetizationOn on the first call and caches it in the public
 * static field icon, so every later call returns that same object. The geometry comes from a
 * builder returned by A3.c_2.c and extended by a fixed run of calls. The builder's list is passed
 * once to t1.d_2.a with a SolidColor made from n1.t_2.b, and then b() produces the vector.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class MonetizationOnIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        // Because icon is public and non-final, any code that assigns it changes what this method
        // returns, and setting it back to null forces a rebuild on the next call.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.MonetizationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilderStartPath = A3.c_2.c(12.0f, 2.0f);
        pathBuilderStartPath.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilderStartPath.p(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilderStartPath.p(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilderStartPath.o(17.52f, 2.0f, 12.0f, 2.0f);
        A3.c_2.m(pathBuilderStartPath, 13.41f, 18.09f, 13.41f, 20.0f);
        pathBuilderStartPath.j(-2.67f);
        pathBuilderStartPath.r(-1.93f);
        pathBuilderStartPath.e(-1.71f, -0.36f, -3.16f, -1.46f, -3.27f, -3.4f);
        pathBuilderStartPath.j(1.96f);
        pathBuilderStartPath.e(0.1f, 1.05f, 0.82f, 1.87f, 2.65f, 1.87f);
        pathBuilderStartPath.e(1.96f, 0.0f, 2.4f, -0.98f, 2.4f, -1.59f);
        pathBuilderStartPath.e(0.0f, -0.83f, -0.44f, -1.61f, -2.67f, -2.14f);
        pathBuilderStartPath.e(-2.48f, -0.6f, -4.18f, -1.62f, -4.18f, -3.67f);
        pathBuilderStartPath.e(0.0f, -1.72f, 1.39f, -2.84f, 3.11f, -3.21f);
        pathBuilderStartPath.k(10.74f, 4.0f);
        pathBuilderStartPath.j(2.67f);
        pathBuilderStartPath.r(1.95f);
        pathBuilderStartPath.e(1.86f, 0.45f, 2.79f, 1.86f, 2.85f, 3.39f);
        pathBuilderStartPath.k(14.3f, 9.34f);
        pathBuilderStartPath.e(-0.05f, -1.11f, -0.64f, -1.87f, -2.22f, -1.87f);
        pathBuilderStartPath.e(-1.5f, 0.0f, -2.4f, 0.68f, -2.4f, 1.64f);
        pathBuilderStartPath.e(0.0f, 0.84f, 0.65f, 1.39f, 2.67f, 1.91f);
        pathBuilderStartPath.p(4.18f, 1.39f, 4.18f, 3.91f);
        pathBuilderStartPath.e(-0.01f, 1.83f, -1.38f, 2.83f, -3.12f, 3.16f);
        pathBuilderStartPath.b();
        t1.d_2.a(imageVectorBuilder, pathBuilderStartPath.a, 0, solidColor);
        ImageVector build = imageVectorBuilder.b();
        // The field is written only after b() returns, so a build that throws leaves it null and
        // the next call tries again.
        icon = build;
        return build;
    }
}
