// app.ui.vector.VectorDefaults stands for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType).
package app.ui.vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    /**
     * Read once when the class initialises, from Compose's VectorKt default fill type.
     */
    public static final int defaultFillType = VectorKt.getDefaultFillType();
}
