// Stands for androidx.compose.foundation.layout.SizeKt: size, width, height, fillMax*, *In, wrapContentSize.
package o0;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import uinames.Ui;

public final class H0_2 {
    /** Modifier.fillMaxSize(). */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private H0_2() {
    }

    /** size(dp). */
    public static Modifier o(Modifier m, Number size) {
        return Ui.size(m, size.floatValue());
    }

    /** size(width, height). */
    public static Modifier p(Modifier m, Number width, Number height) {
        return Ui.size(m, width.floatValue(), height.floatValue());
    }

    /** width(dp). */
    public static Modifier s(Modifier m, Number width) {
        return Ui.width(m, width.floatValue());
    }

    /** height(dp). */
    public static Modifier g(Modifier m, Number height) {
        return Ui.height(m, height.floatValue());
    }

    /** fillMaxWidth(fraction). */
    public static Modifier e(Modifier m, Number fraction) {
        return SizeKt.fillMaxWidth(m, fraction.floatValue());
    }

    /** fillMaxWidth(). */
    public static Modifier f(Modifier m) {
        return SizeKt.fillMaxWidth(m, 1.0f);
    }

    /** fillMaxHeight(fraction). */
    public static Modifier c(Modifier m, Number fraction) {
        return SizeKt.fillMaxHeight(m, fraction.floatValue());
    }

    /** fillMaxSize(). */
    public static Modifier d(Modifier m) {
        return SizeKt.fillMaxSize(m, 1.0f);
    }

    /** heightIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
    public static Modifier i(Modifier m, Number min, Number max, int mask) {
        return Ui.heightIn(m, min.floatValue(), max.floatValue(), mask);
    }

    /** widthIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
    public static Modifier t(Modifier m, Number min, Number max, int mask) {
        return Ui.widthIn(m, min.floatValue(), max.floatValue(), mask);
    }

    /** sizeIn(minWidth, minHeight, maxWidth); mask bits 1, 2, 4 leave them unspecified, maxHeight stays so. */
    public static Modifier r(Modifier m, Number minWidth, Number minHeight, Number maxWidth, int mask) {
        return Ui.sizeIn(m, minWidth.floatValue(), minHeight.floatValue(), maxWidth.floatValue(), 0f, mask | 8);
    }

    /** wrapContentSize(align, unbounded); mask bit 1 takes Center, bit 2 unbounded = false. */
    public static Modifier v(Modifier m, Alignment align, boolean unbounded, int mask) {
        return SizeKt.wrapContentSize(m, (mask & 1) != 0 ? Alignment.Companion.getCenter() : align,
                (mask & 2) == 0 && unbounded);
    }
}
