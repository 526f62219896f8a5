// app.vector.ImageVectorDefaults stands for androidx.compose.ui.graphics.vector.ImageVector's defaults: defaultBlendMode
// is the tint blend mode a Builder takes when none is given (SrcIn, 5).
package app.vector;

public final class ImageVectorDefaults {
    private ImageVectorDefaults() {
    }

    public static final int defaultBlendMode = 5;

    /** The default path fill type, PathFillType.NonZero (0). */
    public static final int DefaultFillType = 0;
}
