/*
 * Builds the filled person icon as a Compose ImageVector on the first getPerson call and keeps it
 * in the static cachedIcon, so later calls return that same instance. The path has two closed
 * subpaths inside a 24-unit square, a round head and a body shape; its nodes and a solid-color
 * brush are passed to t1.d_2.a with the object created for "Filled.Person", whose build() yields
 * the vector.
 */
package app.icons;

public abstract class PersonIcon {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getPerson() {
        androidx.compose.ui.graphics.vector.ImageVector cached = cachedIcon;
        // A non-null cache skips the whole build.
        if (cached != null) return cached;

        t1.d_2 builder = new t1.d_2(
                "Filled.Person",
                24.0f, 24.0f,
                24.0f, 24.0f,
                0L,
                0,
                false,
                96
        );

        int fillNone = t1.G_2.a;
        androidx.compose.ui.graphics.SolidColor brush = uinames.Ui.solidColor(n1.t_2.b);

        // Head: from (12, 12) the four relative curves each sweep a quarter circle of radius 4
        // around (12, 8), reaching (16, 8), (12, 4), (8, 8) and back to (12, 12).
        androidx.compose.ui.graphics.vector.PathBuilder path = util.HashCombiner.startPath(12.0f, 12.0f);
        path.curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f);
        path.reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f);
        path.reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f);
        path.reflectiveCurveToRelative(1.79f, 4f, 4f, 4f);
        path.close();
        // Body: from (12, 14) a curve to (4, 18), down to (4, 20), across to (20, 20), up to (20,
        // 18), and a curve back to (12, 14).
        path.moveTo(12.0f, 14.0f);
        path.curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(16.0f);
        path.verticalLineToRelative(-2.0f);
        path.curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f);
        path.close();

        t1.d_2.a(builder, path.getNodes(), 0, brush);

        androidx.compose.ui.graphics.vector.ImageVector result = builder.build();
        cachedIcon = result;
        return result;
    }

}
