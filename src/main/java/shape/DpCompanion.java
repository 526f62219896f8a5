// shape.DpCompanion stands for androidx.compose.foundation.shape.RoundedCornerShapeKt: dp(size) is RoundedCornerShape(size.dp).
package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class DpCompanion {
    private DpCompanion() {
    }

    public static RoundedCornerShape dp(float size) {
        return x0.e_2.b(size);
    }
}
