// app.vector.VectorDefaults stands for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType).
package app.vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    /**
     * This is read once, when the class initialises, from the library's default fill type.
     */
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();
}
