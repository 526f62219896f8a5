/*
 * Builds a filled 24-by-24 camera vector icon on first request and keeps it in a static field, so
 * later requests reuse the same ImageVector. buildCameraAlt adds two paths that share one solid
 * brush color: a small lens circle made from two arcs, and a body path drawn with a PathBuilder.
 * It then builds the vector, caches it and returns it.
 */
package app.ui;

import app.ui.graphics.ColorValue;
import androidx.compose.ui.graphics.SolidColor;
import app.ui.path.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import app.ui.vector.VectorDefaults;
import app.util.HashCombiner;

import java.util.ArrayList;

/**
 * Lazily built and cached CameraAlt icon.
 */
public abstract class CameraAltIconHolder {

    /**
     * Cache filled by the first buildCameraAlt call; it stays null until then.
     */
    public static ImageVector cameraAltIcon;

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Returns the cached vector when present; otherwise builds, caches and returns it, so later
     * calls get the same instance.
     */
    public static final ImageVector buildCameraAlt() {
        ImageVector existing = CameraAltIconHolder.cameraAltIcon;
        if (existing != null) {
            return existing;
        }
        ImageVector.Builder builder = ImageVectorBuilder.INSTANCE.invoke("Filled.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.defaultFillType;
        long fillColor;
        // fillColor is assigned inside the call, so the body brush below uses the same color as
        // the lens.
        SolidColor lensBrush = app.ui.graphics.GraphicsNamesKt.SolidColor(fillColor = ColorValue.DEFAULT);
        ArrayList lensPath = new ArrayList<>(32);
        // Lens: from (12,12) move left 3.2 to (8.8,12), then two half arcs of radius 3.2, each 6.4
        // wide, reach (15.2,12) and come back, forming a full circle centered at (12,12).
        lensPath.add(new PathNode.MoveTo(12.0f, 12.0f));
        lensPath.add(new PathNode.RelativeMoveTo(-3.2f, 0.0f));
        lensPath.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f));
        lensPath.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f));
        ImageVectorBuilder.INSTANCE.addPath(builder, lensPath, 0, lensBrush);
        SolidColor bodyBrush = app.ui.graphics.GraphicsNamesKt.SolidColor(fillColor);
        PathBuilder pathBuilder = HashCombiner.pathBuilder(9.0f, 2.0f, 7.17f, 4.0f);
        pathBuilder.relativeMoveTo(4.0f, 4.0f);
        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.relativeVerticalTo(12.0f);
        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalTo(16.0f);
        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.relativeMoveTo(22.0f, 6.0f);
        pathBuilder.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.relativeHorizontalTo(-3.17f);
        HashCombiner.arcToCorner(pathBuilder, 15.0f, 2.0f, 9.0f, 2.0f);
        // A second subpath inside the body starts at (12,17), 5 below the lens center; the first
        // curve from there ends at (7,12).
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.relativeCurveTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder.quadTo(2.24f, -5.0f, 5.0f, -5.0f);
        pathBuilder.quadTo(5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder.quadTo(-2.24f, 5.0f, -5.0f, 5.0f);
        pathBuilder.close();
        ImageVectorBuilder.INSTANCE.addPath(builder, pathBuilder.nodes, 0, bodyBrush);
        // The assignment stores the built vector and returns it in one step.
        return CameraAltIconHolder.cameraAltIcon = builder.build();
    }
}
