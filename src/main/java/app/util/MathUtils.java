// app.util.MathUtils stands for kotlin.ranges.RangesKt: clamp is coerceIn(min, max).
package app.util;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
