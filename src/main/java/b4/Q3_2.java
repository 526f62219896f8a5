// b4.Q3_2 stands for kotlin.ranges.RangesKt: c is coerceAtMost, f coerceIn.
package b4;

import kotlin.ranges.RangesKt;

public final class Q3_2 {
    private Q3_2() {
    }

    /**
     * Returns maximum when value is larger; for example, c(12, 10) gives 10.
     */
    public static float c(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /**
     * Throws IllegalArgumentException when minimum exceeds maximum; f(-3, 0, 1) gives 0.
     */
    public static float f(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * Returns minimum when value is smaller; a(0.2, 1) gives 1.
     */
    public static float a(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtLeast(value, 0). */
    public static long b(long value) {
        return RangesKt.coerceAtLeast(value, 0L);
    }

    /** coerceIn for ints. */
    public static int g(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.until: start until end. */
    public static kotlin.ranges.IntRange m(int start, int end) {
        // The end is exclusive: m(0, 3) covers 0, 1 and 2, and m(3, 3) is empty.
        return RangesKt.until(start, end);
    }
}
