/*
 * Builds the filled warning icon as a Compose ImageVector on the first getWarning call and caches
 * it in cachedIcon for later calls. One PathBuilder records a triangle, a small square and a bar
 * inside a 24-unit square; its nodes and a solid-color brush go to t1.d_2.a with the object made
 * for "Filled.Warning" before build().
 */
package app.icons;

public abstract class WarningIcon {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getWarning() {
        androidx.compose.ui.graphics.vector.ImageVector cached = cachedIcon;
        if (cached != null) return cached;

        t1.d_2 builder = new t1.d_2(
                "Filled.Warning",
                24.0f, 24.0f,
                24.0f, 24.0f,
                0L,
                0,
                false,
                96
        );

        int fillNone = t1.G_2.a;
        androidx.compose.ui.graphics.SolidColor brush = uinames.Ui.solidColor(n1.t_2.b);

        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
        // Triangle: (1, 21) across to (23, 21), up to the apex (12, 2) and back to (1, 21).
        path.moveTo(1.0f, 21.0f);
        path.horizontalLineToRelative(22.0f);
        path.lineTo(12.0f, 2.0f);
        path.lineTo(1.0f, 21.0f);
        path.close();
        // A 2 by 2 square spanning x 11 to 13 and y 16 to 18.
        path.moveTo(13.0f, 18.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        // The bar starts with the helper given (13, 14) and offsets -2 and -4; the two relative
        // lines after it add 2 in x and 4 in y before close.
        util.HashCombiner.moveThenHorizontalVertical(path, 13.0f, 14.0f, -2.0f, -4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(4.0f);
        path.close();

        t1.d_2.a(builder, path.getNodes(), 0, brush);

        androidx.compose.ui.graphics.vector.ImageVector result = builder.build();
        cachedIcon = result;
        return result;
    }

}
