/*
 * Builds the Filled.MoreHoriz ImageVector on the first getIcon call and keeps it in the static
 * icon field, so later calls return that same object. Its one path list is three identical command
 * runs that differ only in their starting pair: (6, 10), then (18, 10), then (12, 10), all filled
 * with one SolidColor.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class MoreHorizIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        // Because of this early return, coordinate edits take effect only while icon is null; icon
        // is public, so a value assigned elsewhere is returned instead.
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTintBlendMode = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = A3.c_2.c(6.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        pathBuilder.m(18.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        pathBuilder.m(12.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        // The result is stored before returning, so the next call skips the build.
        ImageVector builtIcon = imageVectorBuilder.b();
        icon = builtIcon;
        return builtIcon;
    }
}
