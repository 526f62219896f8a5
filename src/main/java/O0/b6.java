// O0.b6 stands for androidx.compose.material3.SurfaceKt: a is Surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, border, content) with its `$default` mask.
package O0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import m3names.M3;

public final class b6 {
    private b6() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        M3.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, mask,
                composer, 0);
    }
}
