/*
 * Builds the Outlined.PhoneAndroid ImageVector on the first call and keeps it in the static icon
 * field for reuse. A single builder, started by A3.c_2.d and shaped by the calls that follow,
 * supplies the one path list that is passed to t1.d_2.a with a SolidColor from n1.t_2.b.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class OutlinedPhoneAndroidIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        // Only this null check decides reuse, so the colour value is read during the first build
        // and never again.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Outlined.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilderStartPath = A3.c_2.d(16.0f, 1.0f, 8.0f, 1.0f);
        pathBuilderStartPath.d(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
        pathBuilderStartPath.r(16.0f);
        pathBuilderStartPath.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilderStartPath.j(8.0f);
        pathBuilderStartPath.e(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilderStartPath.k(19.0f, 4.0f);
        pathBuilderStartPath.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        A3.c_2.m(pathBuilderStartPath, 17.0f, 18.0f, 7.0f, 18.0f);
        A3.c_2.u(pathBuilderStartPath, 7.0f, 4.0f, 10.0f, 14.0f);
        A3.c_2.t(pathBuilderStartPath, 14.0f, 21.0f, -4.0f, -1.0f);
        pathBuilderStartPath.j(4.0f);
        pathBuilderStartPath.r(1.0f);
        pathBuilderStartPath.b();
        t1.d_2.a(imageVectorBuilder, pathBuilderStartPath.a, 0, solidColor);
        ImageVector build = imageVectorBuilder.b();
        // The vector is stored only after a complete build, so a failure leaves icon null and a
        // later call rebuilds it.
        icon = build;
        return build;
    }
}
