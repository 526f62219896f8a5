// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package x0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import uinames.Ui;

/**
 * Static shape helpers; a, a() and e() all return the one shared circle shape object.
 */
public final class e_2 {
    /** CircleShape. */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private e_2() {
    }

    /** CircleShape. */
    public static RoundedCornerShape a() {
        return a;
    }

    /** CircleShape. */
    public static RoundedCornerShape e() {
        return a;
    }

    /** RoundedCornerShape(size). */
    public static RoundedCornerShape b(Number size) {
        // The Number is turned into a float first, so an Int 8 and a Double 8.0 give the same
        // corner size.
        return Ui.roundedCorner(size.floatValue());
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the mask of the defaults (bits 1, 2, 4, 8). */
    public static RoundedCornerShape d(Number topStart, Number topEnd, Number bottomEnd, Number bottomStart, int mask) {
        // A set mask bit makes its corner 0: mask 5 (bits 1 and 4) with 8, 8, 8, 8 gives 0, 8, 0,
        // 8 for topStart, topEnd, bottomEnd, bottomStart.
        return Ui.roundedCorner((mask & 1) != 0 ? 0f : topStart.floatValue(), (mask & 2) != 0 ? 0f : topEnd.floatValue(),
                (mask & 4) != 0 ? 0f : bottomEnd.floatValue(), (mask & 8) != 0 ? 0f : bottomStart.floatValue());
    }
}
