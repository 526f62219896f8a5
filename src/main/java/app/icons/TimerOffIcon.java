/*
 * Builds the Filled.TimerOff ImageVector once, caches it in the static icon field and returns it
 * on later calls. Unlike the single-path icons, it adds three path lists in sequence, each with
 * its own SolidColor made from n1.t_2.b. One list is built from Compose PathNode objects, one from
 * new D.i0_2(2) and one from A3.c_2.d.
 */
package app.icons;

import java.util.ArrayList;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import uinames.Ui;

public abstract class TimerOffIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.TimerOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTintBlendMode = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        // 32 is only the starting capacity; the list ends with five nodes. Traced from MoveTo(9,
        // 1), the relative steps reach (15, 1), (15, 3) and (9, 3).
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(9.0f, 1.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(6.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-6.0f));
        // The fifth node is the shared t1.i_2.c object rather than a new PathNode.
        arrayList.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList, 0, solidColor);
        SolidColor solidColor2 = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(13.0f, 8.0f);
        pathBuilder.r(2.17f);
        pathBuilder.l(6.98f, 6.98f);
        pathBuilder.d(20.63f, 15.91f, 21.0f, 14.5f, 21.0f, 13.0f);
        pathBuilder.e(0.0f, -2.12f, -0.74f, -4.07f, -1.97f, -5.61f);
        pathBuilder.l(1.42f, -1.42f);
        pathBuilder.e(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f);
        pathBuilder.l(-1.42f, 1.42f);
        pathBuilder.d(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
        pathBuilder.e(-1.5f, 0.0f, -2.91f, 0.37f, -4.15f, 1.02f);
        pathBuilder.k(10.83f, 8.0f);
        pathBuilder.i(13.0f);
        pathBuilder.b();
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor2);
        SolidColor solidColor3 = Ui.solidColor(n1.t_2.b);
        // The third list starts from A3.c_2.d and ends in the A3.c_2.s helper, with no separate
        // b() call.
        D.i0_2 slashPathBuilder = A3.c_2.d(2.81f, 2.81f, 1.39f, 4.22f);
        slashPathBuilder.l(3.4f, 3.4f);
        slashPathBuilder.d(3.67f, 9.12f, 3.0f, 10.98f, 3.0f, 13.0f);
        slashPathBuilder.e(0.0f, 4.97f, 4.02f, 9.0f, 9.0f, 9.0f);
        slashPathBuilder.e(2.02f, 0.0f, 3.88f, -0.67f, 5.38f, -1.79f);
        slashPathBuilder.l(2.4f, 2.4f);
        A3.c_2.s(slashPathBuilder, 1.41f, -1.41f, 2.81f, 2.81f);
        t1.d_2.a(imageVectorBuilder, slashPathBuilder.a, 0, solidColor3);
        ImageVector builtIcon = imageVectorBuilder.b();
        icon = builtIcon;
        return builtIcon;
    }
}
