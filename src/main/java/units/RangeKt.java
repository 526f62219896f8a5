// units.RangeKt stands for kotlin.ranges.RangesKt: coerceAtMost.
package units;

public final class RangeKt {
    private RangeKt() {
    }

    /**
     * Returns value when it is at most maximum, else maximum: 7.5 with maximum 5 gives 5.
     */
    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
