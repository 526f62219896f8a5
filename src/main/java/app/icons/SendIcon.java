package app.icons;

import java.util.ArrayList;

public abstract class SendIcon {
    public static vector.ImageVector cachedIcon;
    /**
     * Cached after the first build, like the other icon getters.
     */
    public static final vector.ImageVector getSend() {
        vector.ImageVector imageVector = cachedIcon;
        if (imageVector != null) return imageVector;
        vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder(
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
        int defaultFillType = vector.ImageVectorDefaults.defaultFillType;
        graphics.SolidColor brush = new graphics.SolidColor(graphics.Color2.defaultColor);
        // Nodes are added directly instead of through PathBuilder. 32 is only the initial
        // capacity.
        ArrayList pathNodes = new ArrayList(32);
        // Arrow: (2.01, 21) to the tip (23, 12), to (2.01, 3), down to (2, 10), right 15 to (17,
        // 12), back 15 to (2, 14), then closed.
        pathNodes.add(new vector.MoveToNode(2.01f, 21.0f));
        pathNodes.add(new vector.LineToNode(23.0f, 12.0f));
        pathNodes.add(new vector.LineToNode(2.01f, 3.0f));
        pathNodes.add(new vector.LineToNode(2f, 10.0f));
        pathNodes.add(new vector.RelativeLineToNode(15.0f, 2.0f));
        pathNodes.add(new vector.RelativeLineToNode(-15.0f, 2.0f));
        pathNodes.add(vector.CloseNode.INSTANCE);
        vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathNodes, 0, brush);
        vector.ImageVector result = imageVectorBuilder.build();
        cachedIcon = result;
        return result;
    }
}
