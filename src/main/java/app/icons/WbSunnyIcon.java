/*
 * Builds the filled sunny-weather icon as a Compose ImageVector on the first getWbSunny call and
 * caches it in cachedIcon. One PathBuilder records a disc of radius 6 and eight rays around it,
 * some begun by HashCombiner helpers; the nodes and a solid-color brush go to t1.d_2.a with the
 * object made for "Filled.WbSunny" before build().
 */
package app.icons;

public abstract class WbSunnyIcon {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getWbSunny() {
        androidx.compose.ui.graphics.vector.ImageVector cached = cachedIcon;
        if (cached != null) return cached;

        t1.d_2 builder = new t1.d_2(
                "Filled.WbSunny",
                24.0f, 24.0f,
                24.0f, 24.0f,
                0L,
                0,
                false,
                96
        );

        int fillNone = t1.G_2.a;
        androidx.compose.ui.graphics.SolidColor brush = uinames.Ui.solidColor(n1.t_2.b);

        // The first ray begins in the helper given (6.76, 4.84) and offsets -1.8, -1.79; the three
        // relative lines after it complete that outline before close.
        androidx.compose.ui.graphics.vector.PathBuilder path = util.HashCombiner.startPathWithLine(6.76f, 4.84f, -1.8f, -1.79f);
        path.lineToRelative(-1.41f, 1.41f);
        path.lineToRelative(1.79f, 1.79f);
        path.lineToRelative(1.42f, -1.41f);
        path.close();
        // Left ray starts at (4, 10.5); the helper gets (1, 10.5) with 2 and 3, and a final -2 in
        // y precedes close.
        path.moveTo(4.0f, 10.5f);
        util.HashCombiner.lineThenVerticalHorizontal(path, 1.0f, 10.5f, 2.0f, 3.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        // Top ray: the rectangle x 11 to 13, y 0.55 to 3.5.
        path.moveTo(13.0f, 0.55f);
        path.horizontalLineToRelative(-2.0f);
        path.lineTo(11.0f, 3.5f);
        path.horizontalLineToRelative(2.0f);
        path.lineTo(13.0f, 0.55f);
        path.close();
        // Upper-right ray: (20.45, 4.46) through (19.04, 3.05), (17.25, 4.84) and (18.66, 6.25).
        path.moveTo(20.45f, 4.46f);
        path.lineToRelative(-1.41f, -1.41f);
        path.lineToRelative(-1.79f, 1.79f);
        path.lineToRelative(1.41f, 1.41f);
        path.lineToRelative(1.79f, -1.79f);
        path.close();
        // Lower-right ray: (17.24, 18.16) through (19.03, 19.96), (20.44, 18.55) and (18.64,
        // 16.76).
        path.moveTo(17.24f, 18.16f);
        path.lineToRelative(1.79f, 1.8f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineToRelative(-1.8f, -1.79f);
        path.lineToRelative(-1.4f, 1.4f);
        path.close();
        // Right ray: the rectangle x 20 to 23, y 10.5 to 12.5.
        path.moveTo(20.0f, 10.5f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(3.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(-3.0f);
        path.close();
        // Sun disc of radius 6 around (12, 11.5): (12, 5.5) to (6, 11.5), (12, 17.5), (18, 11.5)
        // and back.
        path.moveTo(12.0f, 5.5f);
        path.curveToRelative(-3.31f, 0f, -6f, 2.69f, -6f, 6f);
        path.reflectiveCurveToRelative(2.69f, 6f, 6f, 6f);
        path.reflectiveCurveToRelative(6f, -2.69f, 6f, -6f);
        path.reflectiveCurveToRelative(-2.69f, -6f, -6f, -6f);
        path.close();
        // Bottom ray runs from (11, 22.45) to (13, 22.45); the helper gets (13, 19.5) with offsets
        // -2 and 2.95.
        path.moveTo(11.0f, 22.45f);
        path.horizontalLineToRelative(2.0f);
        util.HashCombiner.lineThenHorizontalVerticalClose(path, 13.0f, 19.5f, -2.0f, 2.95f);
        // Lower-left ray: (3.55, 18.54) through (4.96, 19.95), (6.75, 18.15) and (5.34, 16.74).
        path.moveTo(3.55f, 18.54f);
        path.lineToRelative(1.41f, 1.41f);
        path.lineToRelative(1.79f, -1.8f);
        path.lineToRelative(-1.41f, -1.41f);
        path.lineToRelative(-1.79f, 1.8f);
        path.close();

        t1.d_2.a(builder, path.getNodes(), 0, brush);

        androidx.compose.ui.graphics.vector.ImageVector result = builder.build();
        cachedIcon = result;
        return result;
    }

}
