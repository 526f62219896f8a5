/*
 * Builds an ImageVector from the name Filled.Schedule once and caches it. Unlike the other icons
 * here, it passes two separately filled paths in order. The first path is recorded through helper
 * calls, and the second is an explicit list of Compose path nodes.
 */
package app.icons;

import java.util.ArrayList;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import uinames.Ui;

public abstract class ScheduleIcons {

    public static ImageVector cachedIcon = null;

    public static final ImageVector getScheduleIcon() {
        if (cachedIcon != null) return cachedIcon;

        t1.d_2 builder = new t1.d_2(
                "Filled.Schedule",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                0x60);

        int vectorDefault = t1.G_2.a;
        long fillColor = n1.t_2.b;
        // fill1 and fill2 are separate SolidColor objects made from the same color value, so both
        // paths share one color.
        SolidColor fill1 = Ui.solidColor(fillColor);

        D.i0_2 pa = A3.c_2.c(11.99f, 2.0f);
        pa.d(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pa.p(4.47f, 10.0f, 9.99f, 10.0f);
        pa.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        pa.o(17.52f, 2.0f, 11.99f, 2.0f);
        pa.b();
        pa.m(12.0f, 20.0f);
        pa.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pa.p(3.58f, -8.0f, 8.0f, -8.0f);
        pa.p(8.0f, 3.58f, 8.0f, 8.0f);
        pa.p(-3.58f, 8.0f, -8.0f, 8.0f);
        pa.b();
        t1.d_2.a(builder, pa.a, 0, fill1);

        SolidColor fill2 = Ui.solidColor(fillColor);

        // The nodes start at (12.5, 7), go horizontally to x 11, move 6 in y to (11, 13), then
        // take relative steps to (16.25, 16.15), (17, 14.92) and (12.5, 12.25). The initial
        // capacity of 32 exceeds the seven entries added.
        ArrayList pb = new ArrayList(32);
        pb.add(new PathNode.MoveTo(12.5f, 7.0f));
        pb.add(new PathNode.HorizontalTo(11.0f));
        pb.add(new PathNode.RelativeVerticalTo(6.0f));
        pb.add(new PathNode.RelativeLineTo(5.25f, 3.15f));
        pb.add(new PathNode.RelativeLineTo(0.75f, -1.23f));
        pb.add(new PathNode.RelativeLineTo(-4.5f, -2.67f));
        pb.add(t1.i_2.c);
        t1.d_2.a(builder, pb, 0, fill2);

        cachedIcon = builder.b();
        return cachedIcon;
    }
}
