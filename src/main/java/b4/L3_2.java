// b4.L3_2 stands for androidx.compose.ui.unit.TextUnitKt: b is Int.sp, c is a TextUnit of a value and a unit type
// (TextUnit packed into a long).
package b4;

import androidx.compose.ui.unit.TextUnitKt;

public final class L3_2 {
    private L3_2() {
    }

    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long c(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
