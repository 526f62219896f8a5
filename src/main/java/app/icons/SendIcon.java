/*
 * Builds the filled send icon as a Compose ImageVector on the first getSend call and keeps it in
 * cachedIcon for later calls. Rather than using a PathBuilder it fills a PathNode list by hand,
 * then hands the list and a solid-color brush to t1.d_2.a with the object created for
 * "Filled.Send".
 */
package app.icons;

import java.util.ArrayList;

public abstract class SendIcon {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;
    public static final androidx.compose.ui.graphics.vector.ImageVector getSend() {
        androidx.compose.ui.graphics.vector.ImageVector imageVector = cachedIcon;
        if (imageVector != null) return imageVector;
        t1.d_2 imageVectorBuilder = new t1.d_2(
                "Filled.Send",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
        );
        int defaultFillType = t1.G_2.a;
        androidx.compose.ui.graphics.SolidColor brush = uinames.Ui.solidColor(n1.t_2.b);
        // 32 is only the starting capacity; seven nodes are added.
        ArrayList pathNodes = new ArrayList(32);
        // Arrow outline: (2.01, 21) to the tip (23, 12), to (2.01, 3), to (2, 10); the relative
        // lines then step +15,+2 to (17, 12) and -15,+2 to (2, 14), and Close returns to the
        // start.
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(2.01f, 21.0f));
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(23.0f, 12.0f));
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(2.01f, 3.0f));
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(2f, 10.0f));
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(15.0f, 2.0f));
        pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-15.0f, 2.0f));
        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
        t1.d_2.a(imageVectorBuilder, pathNodes, 0, brush);
        androidx.compose.ui.graphics.vector.ImageVector result = imageVectorBuilder.build();
        cachedIcon = result;
        return result;
    }
}
