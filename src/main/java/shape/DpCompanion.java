// shape.DpCompanion stands for androidx.compose.foundation.shape.RoundedCornerShapeKt: dp(size) is RoundedCornerShape(size.dp).
package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * A static holder of rounded-corner shapes; the private constructor keeps it from being
 * instantiated.
 */
public final class DpCompanion {
    /** RoundedCornerShapeKt's CircleShape. */
    public static final RoundedCornerShape Default = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    private DpCompanion() {
    }

    /**
     * Passes size unchanged to x0.e_2.b and returns the shape it gives back.
     */
    public static RoundedCornerShape dp(float size) {
        return x0.e_2.b(size);
    }
}
