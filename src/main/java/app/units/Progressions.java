// app.units.Progressions stands for kotlin.internal.ProgressionUtilKt (the last element of a stepped range).
package app.units;

import kotlin.internal.ProgressionUtilKt;

public final class Progressions {
    private Progressions() {
    }

    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
