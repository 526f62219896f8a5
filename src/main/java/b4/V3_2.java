// b4.V3_2 stands for kotlin.ranges.RangesKt's coerceIn with the bounds first: b(minimum, maximum, value).
package b4;

import kotlin.ranges.RangesKt;

public final class V3_2 {
    private V3_2() {
    }

    public static float b(float minimum, float maximum, float value) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
