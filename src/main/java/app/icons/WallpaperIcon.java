/*
 * Builds the filled wallpaper icon as a Compose ImageVector on the first getWallpaper call and
 * caches it in cachedIcon. Six closed subpaths inside a 24-unit square, four corner brackets, a
 * mountain and a small circle, go into one PathBuilder, whose nodes and a solid-color brush are
 * passed to t1.d_2.a with the object made for "Filled.Wallpaper" before build().
 */
package app.icons;

public abstract class WallpaperIcon {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getWallpaper() {
        androidx.compose.ui.graphics.vector.ImageVector cached = cachedIcon;
        if (cached != null) return cached;

        t1.d_2 builder = new t1.d_2(
                "Filled.Wallpaper",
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
        // Top-left bracket: (4, 4) to (11, 4), up to (11, 2), left to (4, 2), a rounded corner to
        // (2, 4), down to (2, 11), right to (4, 11) and back to (4, 4).
        path.moveTo(4.0f, 4.0f);
        path.horizontalLineToRelative(7.0f);
        path.lineTo(11.0f, 2.0f);
        path.lineTo(4.0f, 2.0f);
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        path.verticalLineToRelative(7.0f);
        path.horizontalLineToRelative(2.0f);
        path.lineTo(4.0f, 4.0f);
        path.close();

        // Mountain: (10, 13) to (6, 18), across to (18, 18), then to (15, 14); the helper is
        // passed -2.03, 2.71 and the start point (10, 13).
        path.moveTo(10.0f, 13.0f);
        path.lineToRelative(-4.0f, 5.0f);
        path.horizontalLineToRelative(12.0f);
        path.lineToRelative(-3.0f, -4.0f);
        util.HashCombiner.relativeLineThenLineClose(path, -2.03f, 2.71f, 10.0f, 13.0f);
        // Circle of radius 1.5 around (15.5, 8.5): (17, 8.5) to (15.5, 7), (14, 8.5), (15.5, 10)
        // and back.
        path.moveTo(17.0f, 8.5f);
        path.curveToRelative(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        path.reflectiveCurveTo(14.0f, 7.67f, 14.0f, 8.5f);
        path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f);
        path.reflectiveCurveTo(17.0f, 9.33f, 17.0f, 8.5f);
        path.close();

        // Top-right bracket: (20, 2) left to (13, 2), down to (13, 4), right to (20, 4), down to
        // (20, 11), right to (22, 11), up to (22, 4), then a rounded corner back.
        path.moveTo(20.0f, 2.0f);
        path.horizontalLineToRelative(-7.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineToRelative(7.0f);
        path.horizontalLineToRelative(2.0f);
        path.lineTo(22.0f, 4.0f);
        path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        path.close();
        // Bottom-right bracket: (20, 20) to (13, 20), down to (13, 22), right to (20, 22), round
        // corner to (22, 20), up to (22, 13), left to (20, 13) and back down.
        path.moveTo(20.0f, 20.0f);
        path.horizontalLineToRelative(-7.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(7.0f);
        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        path.verticalLineToRelative(-7.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(7.0f);
        path.close();
        // Bottom-left bracket: (4, 13) to (2, 13), down to (2, 20), round corner to (4, 22), right
        // to (11, 22), up to (11, 20), left to (4, 20) and back up.
        path.moveTo(4.0f, 13.0f);
        path.lineTo(2.0f, 13.0f);
        path.verticalLineToRelative(7.0f);
        path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineToRelative(-2.0f);
        path.lineTo(4.0f, 20.0f);
        path.verticalLineToRelative(-7.0f);
        path.close();

        t1.d_2.a(builder, path.getNodes(), 0, brush);

        androidx.compose.ui.graphics.vector.ImageVector result = builder.build();
        cachedIcon = result;
        return result;
    }

}
