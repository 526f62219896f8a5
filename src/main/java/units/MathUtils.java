// units.MathUtils stands for kotlin.ranges.RangesKt: atMost is coerceAtMost.
package units;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float atMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
