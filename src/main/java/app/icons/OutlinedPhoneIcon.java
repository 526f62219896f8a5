/*
 * Produces the Outlined.Phone ImageVector once and afterwards serves the cached instance from the
 * static icon field. All of the geometry is one sequence of calls on the builder returned by
 * A3.c_2.c. That builder's accumulated list becomes the only list given to t1.d_2.a, with a
 * SolidColor built from n1.t_2.b.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class OutlinedPhoneIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        // The field is read once into a local, so the value that is tested is the same value that
        // is returned, even if icon is reassigned in between.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Outlined.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilderStartPath = A3.c_2.c(6.54f, 5.0f);
        pathBuilderStartPath.e(0.06f, 0.89f, 0.21f, 1.76f, 0.45f, 2.59f);
        pathBuilderStartPath.l(-1.2f, 1.2f);
        pathBuilderStartPath.e(-0.41f, -1.2f, -0.67f, -2.47f, -0.76f, -3.79f);
        pathBuilderStartPath.j(1.51f);
        pathBuilderStartPath.n(9.86f, 12.02f);
        pathBuilderStartPath.e(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f);
        pathBuilderStartPath.r(1.49f);
        pathBuilderStartPath.e(-1.32f, -0.09f, -2.59f, -0.35f, -3.8f, -0.75f);
        pathBuilderStartPath.l(1.2f, -1.19f);
        pathBuilderStartPath.m(7.5f, 3.0f);
        pathBuilderStartPath.i(4.0f);
        pathBuilderStartPath.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilderStartPath.e(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f);
        pathBuilderStartPath.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilderStartPath.r(-3.49f);
        pathBuilderStartPath.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilderStartPath.e(-1.24f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f);
        pathBuilderStartPath.e(-0.1f, -0.04f, -0.21f, -0.05f, -0.31f, -0.05f);
        pathBuilderStartPath.e(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f);
        pathBuilderStartPath.l(-2.2f, 2.2f);
        pathBuilderStartPath.e(-2.83f, -1.45f, -5.15f, -3.76f, -6.59f, -6.59f);
        pathBuilderStartPath.l(2.2f, -2.2f);
        pathBuilderStartPath.e(0.28f, -0.28f, 0.36f, -0.67f, 0.25f, -1.02f);
        pathBuilderStartPath.d(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f);
        pathBuilderStartPath.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        // The builder's list is read through its field a right after this call, so every shape
        // call has to come before that read or it will not appear in the vector.
        pathBuilderStartPath.b();
        t1.d_2.a(imageVectorBuilder, pathBuilderStartPath.a, 0, solidColor);
        ImageVector build = imageVectorBuilder.b();
        // This assignment happens only after b() succeeds, so a thrown build leaves the cache
        // empty for the next call to retry.
        icon = build;
        return build;
    }
}
