// app.units.MathUtils stands for kotlin.ranges.RangesKt (coerceAtMost).
package app.units;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Returns value, or maximum when value is greater: (3.5f, 2f) gives 2f.
     */
    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
