// app.ui.unit.TextUnitKt stands for androidx.compose.ui.unit.TextUnitKt: sp, as the TextUnit's packed bits.
package app.ui.unit;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long sp(int value) {
        return app.util.TextUnits.sp(value);
    }
}
