// n1.c_2 stands for androidx.compose.ui.graphics.AndroidCanvas_androidKt.
package n1;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/**
 * Static-only holder, so its private constructor keeps it from being instantiated.
 */
public final class c_2 {
    private c_2() {}

    /** Canvas.nativeCanvas. */
    public static android.graphics.Canvas a(Canvas canvas) {
        // Returns the android.graphics.Canvas that backs the Compose canvas, so callers can draw
        // with platform calls.
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
