/*
 * Builds the filled person-remove icon as a Compose ImageVector on the first getPersonRemove call
 * and caches it in cachedIcon for later calls. Three closed subpaths inside a 24-unit square, a
 * round head, a bar to its right and a body, go into one PathBuilder; its nodes and a solid-color
 * brush are passed to t1.d_2.a with the object created for "Filled.PersonRemove" before build().
 */
package app.icons;

public abstract class PersonRemoveIcon {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getPersonRemove() {
        androidx.compose.ui.graphics.vector.ImageVector cached = cachedIcon;
        if (cached != null) return cached;

        t1.d_2 builder = new t1.d_2(
                "Filled.PersonRemove",
                24.0f, 24.0f,
                24.0f, 24.0f,
                0L,
                0,
                false,
                96
        );

        int fillNone = t1.G_2.a;
        androidx.compose.ui.graphics.SolidColor brush = uinames.Ui.solidColor(n1.t_2.b);

        // Head circle of radius 4 around (10, 8), mixing relative and absolute reflective curves:
        // (14, 8) to (10, 4), (6, 8), (10, 12) and back to (14, 8).
        androidx.compose.ui.graphics.vector.PathBuilder path = util.HashCombiner.startPath(14.0f, 8.0f);
        path.curveToRelative(0f, -2.21f, -1.79f, -4f, -4f, -4f);
        path.reflectiveCurveTo(6.0f, 5.79f, 6.0f, 8.0f);
        path.reflectiveCurveToRelative(1.79f, 4f, 4f, 4f);
        path.reflectiveCurveTo(14.0f, 10.21f, 14.0f, 8.0f);
        path.close();
        // Bar: the rectangle from (17, 10) to (23, 12), closed by an absolute horizontal line back
        // to x 17.
        path.moveTo(17.0f, 10.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineTo(17.0f);
        path.close();
        // Body: from (2, 18) down to y 20, across to x 18, up to y 18, then a relative curve to
        // (10, 14) and an absolute one back to (2, 18).
        path.moveTo(2.0f, 18.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(16.0f);
        path.verticalLineToRelative(-2.0f);
        path.curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f);
        path.reflectiveCurveTo(2.0f, 15.34f, 2.0f, 18.0f);
        path.close();

        t1.d_2.a(builder, path.getNodes(), 0, brush);

        androidx.compose.ui.graphics.vector.ImageVector result = builder.build();
        cachedIcon = result;
        return result;
    }

}
