// O0.z4_2 stands for androidx.compose.material3.ProgressIndicatorKt: a and b are the indeterminate
// CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with its `$default` mask
// (a carries a later material3's gap size too, which this version does not draw).
package O0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import m3names.M3;

public final class z4_2 {
    private z4_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int mask) {
        M3.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, mask, composer, 0);
    }

    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int mask) {
        M3.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, mask, composer, 0);
    }
}
