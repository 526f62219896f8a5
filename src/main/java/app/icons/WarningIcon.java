package app.icons;

public abstract class WarningIcon {

    public static vector.ImageVector cachedIcon;

    /**
     * Cached after the first build; later calls skip the builder.
     */
    public static final vector.ImageVector getWarning() {
        vector.ImageVector cached = cachedIcon;
        if (cached != null) return cached;

        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder(
                "Filled.Warning",
                24.0f, 24.0f,
                24.0f, 24.0f,
                0L,
                0,
                false,
                96
        );

        int fillNone = vector.ImageVectorDefaults.defaultFillType;
        graphics.SolidColor brush = new graphics.SolidColor(graphics.Color2.defaultColor);

        drawing.PathBuilder path = new drawing.PathBuilder(2);
        // Outer triangle: from (1, 21) across 22 units to (23, 21), up to the apex (12, 2), and
        // back.
        path.moveTo(1.0f, 21.0f);
        path.horizontalLineToRelative(22.0f);
        path.lineTo(12.0f, 2.0f);
        path.lineTo(1.0f, 21.0f);
        path.close();
        // A 2 by 2 square spanning (11, 16) to (13, 18).
        path.moveTo(13.0f, 18.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        // With the next two steps this traces a 2 by 4 bar from (11, 10) to (13, 14), ending where
        // it started.
        util.HashCombiner.moveThenHorizontalVertical(path, 13.0f, 14.0f, -2.0f, -4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(4.0f);
        path.close();

        vector.ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);

        vector.ImageVector result = builder.build();
        cachedIcon = result;
        return result;
    }

}
